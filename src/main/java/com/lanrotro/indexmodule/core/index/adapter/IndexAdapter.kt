/*
 * Declares IndexAdapter as an empty class with no members or behaviour.
 */
package com.lanrotro.indexmodule.core.index.adapter

class IndexAdapter
