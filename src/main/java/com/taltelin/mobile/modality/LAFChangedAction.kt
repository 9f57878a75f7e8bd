package com.taltelin.mobile.modality

/**
 * Something to do when the shopper's location and fulfillment (LAF) choice changes; features add theirs to the
 * app's set.
 */
interface LAFChangedAction
