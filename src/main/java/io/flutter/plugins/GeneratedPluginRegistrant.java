package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with an engine. A Flutter build generates this class from the Dart app's
 * plugin list; the engine calls it when it is created. Each plugin is listed here once it is in the build.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new plugin.flutter.BaseFlutterPlugin());
    flutterEngine.getPlugins().add(new com.fenvevia.pad_project.connect.ConnectPlugin());
    flutterEngine.getPlugins().add(new com.fenvevia.map.MapPlugin());
  }
}
