/*
 * Read-only string lookup: getValue takes a key and a def string.
 */
package com.base.common.ad.model;

public interface AdConfig {
    String getValue(String key, String def);
}
