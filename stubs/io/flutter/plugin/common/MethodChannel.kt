// Stand-in for the Flutter engine's MethodChannel, which no reachable registry serves:
// only the Result type that InstallApkModel holds; none of its members is called here.
package io.flutter.plugin.common

/**
 * Result has no members here, unlike Flutter's, which declares success, error and notImplemented.
 */
class MethodChannel {
    interface Result
}
