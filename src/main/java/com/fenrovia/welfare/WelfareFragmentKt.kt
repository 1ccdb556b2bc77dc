package com.fenrovia.welfare
