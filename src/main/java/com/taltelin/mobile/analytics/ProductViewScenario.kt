package com.taltelin.mobile.analytics

/** How a product's details were reached, for the details screen's analytics. */
class ProductViewScenario
