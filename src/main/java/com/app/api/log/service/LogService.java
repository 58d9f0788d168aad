/*
 * Single-method logging contract taking a level, tag, message and throwable per call.
 */
package com.app.api.log.service;

public interface LogService {
    void log(int level, String tag, String msg, Throwable throwable);
}
