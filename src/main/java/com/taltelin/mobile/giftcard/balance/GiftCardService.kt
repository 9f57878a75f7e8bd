package com.taltelin.mobile.giftcard.balance

/**
 * The gift card balance service. Its requests belong to the balance screen, which is not part of the first commit.
 */
interface GiftCardService
