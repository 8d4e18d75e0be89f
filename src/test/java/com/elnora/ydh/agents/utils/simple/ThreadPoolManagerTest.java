/*
 * Checks that the task pool and the background pool of ThreadPoolManager both run submitted work.
 * Each pool gets a task that counts down a shared latch of two, and the test waits up to five
 * seconds for both.
 */
package com.elnora.ydh.agents.utils.simple;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManagerTest {

    @Test
    public void bothPoolsRunTasks() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(2);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        };
        ThreadPoolManager.getInstance().getTaskExecutor().execute(task);
        ThreadPoolManager.getInstance().getBackgroundExecutor().execute(task);
        ThreadPoolManager.getInstance().getTaskExecutor().execute(null);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
