/*
 * Holds one shared delay of 1500 milliseconds, that is 1.5 seconds.
 */
package com.elnora.ydh.agents.app;

/**
 * 应用有关时间。
 */
public class AppTimings {
  public static final long delayMillis = 1500;
}
