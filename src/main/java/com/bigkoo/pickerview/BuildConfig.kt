/*
 * Holds build-time constants for the picker library. DEBUG is a fixed flag. The two strings are
 * not stored as literals; they are rebuilt from the shared encodedChars table when the object is
 * initialized, each through a different decoder call.
 */
package com.bigkoo.pickerview

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import runtime.support.core.common.text.StringCodec

/**
 * 构建配置常量
 */
object BuildConfig {
    /**
     * Being const, the value is inlined at each use site, so code that branches on it is settled
     * when it is compiled.
     */
    const val DEBUG: Boolean = false

    // 编码后的字符表，须在下面的属性之前初始化
    private val encodedChars = shortArrayOf(
        9318.toShort(),
        28577.toShort(),
        28598.toShort(),
        28607.toShort(),
        28598.toShort(),
        28594.toShort(),
        28576.toShort(),
        28598.toShort(),
        28592.toShort(),
        28604.toShort(),
        28606.toShort(),
        28669.toShort(),
        28593.toShort(),
        28602.toShort(),
        28596.toShort(),
        28600.toShort(),
        28604.toShort(),
        28604.toShort(),
        28669.toShort(),
        28579.toShort(),
        28602.toShort(),
        28592.toShort(),
        28600.toShort(),
        28598.toShort(),
        28577.toShort(),
        28581.toShort(),
        28602.toShort(),
        28598.toShort(),
        28580.toShort()
    )

    /**
     * JvmField exposes this as a plain static field to Java callers. Its value is computed once,
     * when the object is first initialized.
     */
    @JvmField
    val BUILD_TYPE: String = StringCodec.PatternGenerator.decode(
        BuildConfig.encodedChars, 1, 7, 28627
    )

    /**
     * Decoded from the same table, with the same final argument as BUILD_TYPE, but through a
     * different helper.
     */
    @JvmField
    val LIBRARY_PACKAGE_NAME: String = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(
        BuildConfig.encodedChars, 8, 21, 28627
    )
}
