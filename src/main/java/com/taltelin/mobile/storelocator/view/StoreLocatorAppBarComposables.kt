package com.taltelin.mobile.storelocator.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme

/**
 * This is the top app bar for the store locator
 */
@Preview(showSystemUi = true)
@Composable
fun SearchTopAppBar() {
    // The bar reads KdsTheme.colors, so the preview must wrap it in KdsTheme to supply those
    // colors.
    KdsTheme {
        StoreLocatorTopAppBar(SearchBarInterfaceStub)
    }
}

/**
 * Lays out a close button, the search bar and a menu button in one row, and sends each user action
 * to the given interactor. The bar keeps no state of its own; only the search bar holds the typed
 * text.
 */
@Composable
fun StoreLocatorTopAppBar(interactor: SearchBarInterface) {
    TopAppBar(
        backgroundColor = KdsTheme.colors.surfaceBrand,
        elevation = 4.dp,
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 16.dp)
    ) {
        // The method reference means a tap calls backButtonClicked on the interactor directly,
        // with nothing done here first.
        IconButton(onClick = interactor::backButtonClicked) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "Search back")
        }

        Spacer(modifier = Modifier.width(4.dp))

        // The typed text stays inside the search bar, and only text the user submits reaches
        // interactor.onSearch.
        StoreLocatorSearchBar(
            onSearch = interactor::onSearch,
            onLocationClicked = interactor::locationIconClicked
        )

        Spacer(modifier = Modifier.width(4.dp))

        IconButton(onClick = interactor::filterIconClicked) {
            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "Open filters")
        }
    }
}

/**
 * This is a search bar for the store locator
 */
@Composable
fun StoreLocatorSearchBar(onSearch: (String) -> Unit, onLocationClicked: () -> Unit) {
    // The text starts empty. rememberSaveable keeps it across recomposition and saved-state
    // restoration, so a rotation does not clear the query.
    var searchBarText by rememberSaveable { mutableStateOf("") }

    // The focus manager is read here in composable scope because the keyboard action that uses it
    // runs outside composition.
    val focusManager = LocalFocusManager.current

    // ImeAction.Search shows a search key on the keyboard. Pressing it clears focus from the field
    // first, then passes the current text to onSearch, even when that text is empty. The indicator
    // colors are all transparent, so no underline is drawn under the rounded field.
    TextField(
        value = searchBarText,
        onValueChange = { searchBarText = it },
        placeholder = {
            Text(text = "Enter City, State or Zip")
        },
        leadingIcon = {
            SearchIcon()
        },
        trailingIcon = {
            LocationIcon(onClick = onLocationClicked)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            focusManager.clearFocus()
            onSearch(searchBarText)
        }),
        singleLine = true,
        shape = RoundedCornerShape(32.dp),
        colors = TextFieldDefaults.textFieldColors(
            textColor = KdsTheme.colors.inkDefault,
            backgroundColor = KdsTheme.colors.inkInverse,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            leadingIconColor = KdsTheme.colors.surfaceBrand,
            trailingIconColor = KdsTheme.colors.surfaceBrand,
        )
    )}

/**
 * This is a store locator location icon
 */
@Composable
fun LocationIcon(onClick: () -> Unit) {
    // Each tap calls the caller's onClick once, and nothing else happens here.
    IconButton(onClick = { onClick() }) {
        // Image draws the drawable without the content-color tint that Icon applies, so
        // trailingIconColor does not recolor it.
        Image(
            painter = painterResource(id = R.drawable.kds_icons_location_filled),
            contentDescription = "Use current location"
        )
    }
}

/**
 * This is a search icon
 */
@Composable
fun SearchIcon() {
    // Unlike the location Image, an Icon takes its tint from the content color, which the text
    // field sets from leadingIconColor.
    Icon(
        painter = painterResource(id = R.drawable.kds_icons_search),
        contentDescription = "Initiate search",
        modifier = Modifier.size(26.dp)
    )
}

/**
 * Previews the bar in a Scaffold's topBar slot, with empty body content, to show how it sits at
 * the top of a screen.
 */
@Preview(showSystemUi = true)
@Composable
fun SearchScaffolding() {
    KdsTheme {
        Scaffold(
            topBar = {
                StoreLocatorTopAppBar(SearchBarInterfaceStub)
            },
        ) {}
    }
}
