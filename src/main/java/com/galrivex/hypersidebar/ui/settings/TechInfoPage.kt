/*
 * Shows a settings page listing the device model, Android version and details of the Xposed
 * framework, each in its own card. The page reads the framework's name, version and API version
 * from the optional service on the IO dispatcher and shows placeholders until each read finishes
 * or fails. It then passes all five strings to the list-building extension, which turns them into
 * rows in a fixed order.
 */
package com.galrivex.hypersidebar.ui.settings

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import io.github.libxposed.service.XposedService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LazyListBuilder

@Composable
fun TechInfoPage(info: XposedService?, modifier: Modifier) {
	val context = LocalContext.current
	// Falls back to the device codename when the model string is empty; remember computes it once
	// while the page stays composed.
	val model = remember { Build.MODEL.ifEmpty { Build.DEVICE } }
	val androidVersion = remember { "Android ${Build.VERSION.RELEASE}（API ${Build.VERSION.SDK_INT}）" }
	// Also the starting value of the framework name until the background read finishes.
	val unknown = context.getString(R.string.tech_info_unknown)
	// Framework details are read off the main thread; failures fall back to placeholders.
	val frameworkName by produceState(unknown, info) {
		// Keyed on info, so a new service instance restarts the read; a null service or a thrown
		// exception both yield the placeholder.
		value = withContext(Dispatchers.IO) {
			runCatching { info?.frameworkName?.toString() }.getOrNull() ?: context.getString(R.string.tech_info_unknown)
		}
	}
	// "--" is shown both before the read completes and when it fails.
	val frameworkVersion by produceState("--", info) {
		value = withContext(Dispatchers.IO) {
			runCatching { info?.frameworkVersion?.toString() }.getOrNull() ?: "--"
		}
	}
	val apiVersion by produceState("--", info) {
		value = withContext(Dispatchers.IO) {
			runCatching { info?.apiVersion?.toString() }.getOrNull() ?: "--"
		}
	}
	LazyColumn(
		modifier = modifier.fillMaxSize().withContentPadding(),
		contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 24.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		techInfoContent(model, androidVersion, frameworkName, frameworkVersion, apiVersion)
	}
}

/**
 * One row a value: device, Android version and the framework's name, version and API; then the
 * component-versions card.
 */
fun LazyListScope.techInfoContent(
	model: String,
	androidVersion: String,
	frameworkName: String,
	frameworkVersion: String,
	apiVersion: String,
) {
	// Resource ids paired with values; this list order is the on-screen order.
	val rows = listOf(
		R.string.tech_info_device to model,
		R.string.tech_info_android to androidVersion,
		R.string.tech_info_framework to frameworkName,
		R.string.tech_info_framework_version to frameworkVersion,
		R.string.tech_info_api to apiVersion,
	)
	// Each Pair is destructured into its label id and value.
	items(rows) { (label, value) ->
		Card { BasicComponent(title = stringResource(label), summary = value) }
	}
	// Added after the rows, so it always follows them.
	LazyListBuilder.item(this, `ComposableSingletons$TechInfoPageKt`.b)
}
