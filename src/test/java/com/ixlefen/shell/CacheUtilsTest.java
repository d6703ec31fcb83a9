/*
 * Pins CacheUtils.formatSize, which shows a byte count as megabytes with two decimals and an M.
 */
package com.ixlefen.shell;

import com.ixlefen.shell.utils.CacheUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CacheUtilsTest {

    @Test
    public void sizesUnderOneKilobyteShowZeroAndOthersRoundHalfUpToHundredthsOfAMegabyte() {
        assertEquals("0.00M", CacheUtils.formatSize(1023));
        assertEquals("0.00M", CacheUtils.formatSize(1024));
        assertEquals("1.50M", CacheUtils.formatSize(1572864));
        // 1179648 bytes is 1.125 MB, so the half rounds up to 1.13. 1024 bytes is about 0.001 MB
        // and shows 0.00.
        assertEquals("1.13M", CacheUtils.formatSize(1179648));
    }
}
