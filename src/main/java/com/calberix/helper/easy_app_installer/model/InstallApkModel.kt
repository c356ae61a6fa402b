/*
 * Holds the mutable state of one APK install request: whether the permission page was opened, the
 * current InstallApkState, the call arguments and the Flutter MethodChannel result.
 */
package com.calberix.helper.easy_app_installer.model

import com.calberix.helper.easy_app_installer.comments.InstallApkState
import io.flutter.plugin.common.MethodChannel

data class InstallApkModel(
    var isIntoOpenPermissionPage:Boolean = false,
    var currentState: InstallApkState = InstallApkState.NONE,
    var arguments:Map<*, *>? = null,
    var result: MethodChannel.Result? = null
) {

    fun copyWith(
        isIntoOpenPermissionPage:Boolean? = null,
        currentState: InstallApkState? = null,
        arguments:Map<*, *>? = null,
        result: MethodChannel.Result? = null
    ): InstallApkModel {
        // Each null argument keeps this instance's value, so copyWith cannot reset arguments or
        // result to null; copyWith(currentState = X) changes only the state.
        return InstallApkModel(
            isIntoOpenPermissionPage ?: this.isIntoOpenPermissionPage,
            currentState ?: this.currentState,
            arguments ?: this.arguments,
            result ?: this.result,
        )
    }
}
