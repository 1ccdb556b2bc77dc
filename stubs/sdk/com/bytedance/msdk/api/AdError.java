// Stand-in for the GroMore mediation SDK (not served by any registry): an ad error; the stand-in never fails, so none is made.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;
}
