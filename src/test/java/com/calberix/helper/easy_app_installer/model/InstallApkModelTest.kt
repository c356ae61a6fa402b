/*
 * Checks that InstallApkModel.copyWith changes only the field it is given and keeps the state,
 * arguments and result of the model it copies.
 */
package com.calberix.helper.easy_app_installer.model

import com.calberix.helper.easy_app_installer.comments.InstallApkState
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test

class InstallApkModelTest {

    @Test
    fun copyWithReplacesGivenValuesAndKeepsTheRest() {
        // An empty object is enough because Result here declares no members.
        val result = object : MethodChannel.Result {}
        val model = InstallApkModel(arguments = mapOf("filePath" to "app.apk"), result = result)

        val copy = model.copyWith(isIntoOpenPermissionPage = true)

        assertEquals(InstallApkModel(true, InstallApkState.NONE, model.arguments, result), copy)
    }
}
