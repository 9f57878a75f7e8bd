package com.taltelin.mobile.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.taltelin.mobile.R;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

/**
 * An activity whose content is a view binding holding a drawer: its toolbar is the action bar,
 * whose home button toggles the drawer (the hamburger) or, once a subclass shows the back button,
 * goes up through onOptionsItemSelected. The navigation menu of the drawer's NavigationView
 * ({@code R.id.navigation_view}) and of the bottom navigation ({@code R.id.bottom_navigation})
 * opens screens through {@link NavigationMenuAction}.
 *
 * <p>Java, so that the injected fields stay package-private: a subclass may declare its own
 * {@code viewModelFactory}.
 */
public abstract class ViewBindingNavigationActivity<VB extends ViewBinding> extends BaseActivity {

    @Inject BootstrapNotifier bootstrapNotifier;

    @Inject NavigationMenuAction navigationMenuAction;

    @Inject ViewModelProvider.Factory viewModelFactory;

    private final Function1<? super LayoutInflater, ? extends VB> inflate;

    private VB binding;

    private ActionBarDrawerToggle drawerToggle;

    protected ViewBindingNavigationActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        this.inflate = inflate;
    }

    public VB getBinding() {
        return binding;
    }

    public abstract Toolbar getToolbar();

    public abstract DrawerLayout getDrawerLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(getToolbar());
        drawerToggle = new ActionBarDrawerToggle(this, getDrawerLayout(),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        getDrawerLayout().addDrawerListener(drawerToggle);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(item -> {
                getDrawerLayout().closeDrawers();
                return navigationMenuAction.navigate(this, item.getItemId());
            });
        }
        NavigationBarView bottomNavigation = findViewById(R.id.bottom_navigation);
        if (bottomNavigation != null) {
            bottomNavigation.setOnItemSelectedListener(
                    item -> navigationMenuAction.navigate(this, item.getItemId()));
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /** The home button shows the drawer icon and opens the drawer. */
    public void showHamburgerMenu() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();
    }

    /** The home button shows the back arrow and reaches onOptionsItemSelected. */
    public void showBackButton() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** The back arrow, with the drawer closed and locked. */
    public void replaceDrawerIconWithBackButton() {
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        showBackButton();
    }

    /** The drawer icon again, with the drawer unlocked. */
    public void replaceBackButtonWithDrawerIcon() {
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        showHamburgerMenu();
    }

    public void hideBottomNavigation() {
        View bottomNavigation = findViewById(R.id.bottom_navigation);
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(View.GONE);
        }
    }
}
