package com.taltelin.mobile.toggle

/** The toggles the app reads; the bootstrap gives each one's state under its name. */
enum class Toggle {
    DumpLog,
    StartMyCart,
    StartMyCartByContentMarketName,
    OmwLocationRationale,
    OmwTest
}
