/*
 * Names the states of an APK install; NONE is its only value.
 */
package com.calberix.helper.easy_app_installer.comments

enum class InstallApkState {
    NONE,
}
