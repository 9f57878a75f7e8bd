package com.taltelin.mobile.storelocator.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the store locator app bar file.
 */
public object `ComposableSingletons$StoreLocatorAppBarKt` {
  internal val lambda_1: @Composable () -> Unit = { }

  internal val lambda_2: @Composable () -> Unit = { }

  internal val lambda_3: @Composable () -> Unit = { }

  internal val lambda_4: @Composable () -> Unit = { }

  internal val lambda_5: @Composable () -> Unit = { }

  internal val lambda_6: @Composable () -> Unit = { }

  /**
   * Used as the top bar of lambda_9, so that scaffold shows an empty app bar slot.
   */
  internal val lambda_7: @Composable () -> Unit = { }

  /**
   * Content slot of lambda_9; the PaddingValues handed in by Scaffold are not applied to the text.
   */
  internal val lambda_8: @Composable (PaddingValues) -> Unit = {
    Text(text = "hi")
  }

  // Scaffold with lambda_7 as the top bar and lambda_8 as the content.
  internal val lambda_9: @Composable () -> Unit = {
    Scaffold(topBar = lambda_7,
        content = lambda_8)
  }
}
