/*
 * d prints one line to standard output; printStackTrace prints the exception's trace to standard
 * error.
 */
package com.ad.goply.letag;

/**
 * Plain console log for the ad layer.
 */
public class Logger {
    public static void d(String _msg) {
        System.out.println(_msg);
    }

    public static void printStackTrace(Exception _ex) {
        _ex.printStackTrace();
    }
}
