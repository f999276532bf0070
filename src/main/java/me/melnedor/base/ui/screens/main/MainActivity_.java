package me.melnedor.base.ui.screens.main;

/**
 * The MainActivity that the manifest and the push notifications start; the component gives it
 * its core before it is created.
 */
public final class MainActivity_ extends MainActivity {
}
