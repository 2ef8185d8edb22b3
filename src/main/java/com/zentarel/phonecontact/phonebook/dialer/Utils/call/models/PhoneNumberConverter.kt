/*
 * Mutable data holder; @Keep stops shrinking from removing or renaming it.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.models

import androidx.annotation.Keep

@Keep
data class PhoneNumberConverter(
    var a: String,
    var b: Int,
    var c: String,
    var d: String,
    var e: Boolean = false
)
