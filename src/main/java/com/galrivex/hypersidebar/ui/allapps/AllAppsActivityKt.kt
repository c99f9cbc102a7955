/*
 * Builds the all-apps screen: a grid of launchable apps grouped under letter headers, with an
 * optional fixed section first and a side letter bar for fast scrolling. AllAppsScreen loads
 * suggestions, then on the IO dispatcher queries launcher activities, orders the suggested
 * packages with sortFixed and flattens everything into header and app entries with buildEntries.
 * That one list feeds both the grid and AllAppsLetterBar, and both share a LazyGridState. The bar
 * turns touch offsets into letters through letterAtOffset and scrolls to the matching header
 * index. Tiles show a cached icon or a first-letter placeholder, and LoadingGrid pulses while the
 * list is being built.
 */
@file:JvmMultifileClass
@file:JvmName("AllAppsActivityKt")

package com.galrivex.hypersidebar.ui.allapps

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.icu.text.Transliterator
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.AppIconCache
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InstantFlash
import unnamed.ContinuationFunction
import unnamed.LambdaContinuation
import androidx.compose.foundation.lazy.grid.LazyGridScope

// Used to pick an index letter for labels that start with a non-Latin character.
val transliterator: Transliterator? by lazy {
    // Any failure while building the compound rule leaves the lazy value null, so buildEntries
    // files non-Latin labels under "#" instead of crashing.
    try {
        Transliterator.getInstance("Any-Latin; Latin-ASCII")
    } catch (e: Throwable) {
        null
    }
}

/**
 * Draws a column of section letters on the right edge and a centered bubble showing the touched
 * letter; taps and drags scroll gridState to that letter's header.
 */
@Composable
fun AllAppsLetterBar(
    gridState: LazyGridState,
    letters: List<GridEntry>,
) {
    // Maps each non-fixed header's text to its index in the flat list; e.g. [Header(fixed), App,
    // Header("A"), App, App, Header("B")] gives {A=2, B=5}. The map keeps first-seen key order,
    // and a repeated header text keeps its last index.
    val letterIndex = remember(letters) {
        letters.mapIndexedNotNull { i, e ->
            if (e is GridEntry.Header && !e.isFixed) Pair(e.text, i) else null
        }.toMap()
    }
    // Letters in grid order, which is both the drawing order and the order letterAtOffset divides
    // the bar's height by.
    val letterOrder = remember(letterIndex) { letterIndex.keys.toList() }
    val haptics = LocalView.current
    val jobScope = rememberCoroutineScope()
    // Non-null only while a finger is on the bar; null hides the bubble and lets the highlight
    // follow scrolling.
    var selectedLetter by remember { mutableStateOf<String?>(null) }
    var isDragging by remember { mutableStateOf(false) }
    // Measured after the vertical padding, so it uses the same coordinate space as the
    // pointerInput modifiers that follow it; it stays 0 until the first layout, and letterAtOffset
    // then returns null.
    var boxHeightPx by remember { mutableStateOf(0f) }
    // Holds the last scroll launched, so a new jump can cancel it rather than queue behind it.
    var pendingJob by remember { mutableStateOf<Job?>(null) }

    // Ticks on each letter change during a drag only; a plain tap (isDragging still false) and
    // clearing to null give no feedback.
    LaunchedEffect(selectedLetter) {
        if (selectedLetter != null && isDragging) {
            haptics.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    // Letter of the section the grid is currently scrolled to.
    val visibleLetter by remember(letterIndex) {
        // Recomputes only when firstVisibleItemIndex changes. With {A=2, B=5} and first visible
        // item 3, the last header at or before 3 is A; inside the fixed section (index 0 or 1) no
        // letter matches and none is highlighted. lastOrNull relies on letterIndex iterating in
        // ascending index order, which holds because it was built by walking the list.
        derivedStateOf {
            val firstVisible = gridState.firstVisibleItemIndex
            letterIndex.entries.lastOrNull { it.value <= firstVisible }?.key
        }
    }

    // Ignores null (no letter under the finger) and the already selected letter, so moving within
    // one letter's cell launches a single scroll. The selection is set before the launch so the
    // bubble and highlight update at once.
    fun jumpTo(letter: String?) {
        if (letter == null || letter == selectedLetter) return
        val firstIdx = letterIndex[letter] ?: return
        selectedLetter = letter
        pendingJob?.cancel()
        pendingJob = jobScope.launch {
            gridState.scrollToItem(firstIdx)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(28.dp)
                .padding(vertical = 8.dp)
                .onSizeChanged { boxHeightPx = it.height.toFloat() }
                .pointerInput(letterIndex) {
                    // Jumps on press, then waits for release; the selection is cleared here only
                    // if no drag took over, otherwise the drag callbacks clear it. Both gesture
                    // blocks restart when letterIndex changes, which keeps the captured
                    // letterOrder current.
                    detectTapGestures(
                        onPress = { offset ->
                            jumpTo(letterAtOffset(offset.y, boxHeightPx, letterOrder))
                            tryAwaitRelease()
                            if (!isDragging) selectedLetter = null
                        },
                    )
                }
                .pointerInput(letterIndex) {
                    // Consuming each drag change keeps parents from also handling the movement
                    // while the finger slides along the bar.
                    detectVerticalDragGestures(
                        onDragStart = { offset ->
                            isDragging = true
                            jumpTo(letterAtOffset(offset.y, boxHeightPx, letterOrder))
                        },
                        onDragEnd = {
                            isDragging = false
                            selectedLetter = null
                        },
                        onDragCancel = {
                            isDragging = false
                            selectedLetter = null
                        },
                        onVerticalDrag = { change, _ ->
                            change.consume()
                            jumpTo(letterAtOffset(change.position.y, boxHeightPx, letterOrder))
                        },
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every letter gets an equal weight of the bar's height, which is the equal split
            // letterAtOffset assumes.
            for (letter in letterOrder) {
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // While touching, the finger's letter is highlighted; otherwise it is the
                    // section at the top of the grid.
                    val isSelected = letter == (selectedLetter ?: visibleLetter)
                    Text(
                        letter,
                        color = if (isSelected)
                            MaterialTheme.colorScheme.primary
                        else
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        // When selectedLetter turns null the exit animation still draws the content, so the
        // AnimatedContent below falls back to an empty string.
        AnimatedVisibility(
            visible = selectedLetter != null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn() + scaleIn(initialScale = 0.6f),
            exit = scaleOut(targetScale = 0.6f) + fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                // Cross-fades between letters over 100 ms so a fast drag does not flicker.
                AnimatedContent(
                    targetState = selectedLetter ?: "",
                    transitionSpec = {
                        fadeIn(tween(100)) togetherWith fadeOut(tween(100))
                    },
                    label = "bubble_letter",
                ) { letter ->
                    Text(letter, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
                }
            }
        }
    }
}

/**
 * Shows a loading placeholder until the entry list exists, then the grid with the letter bar over
 * its right edge; onOpen receives the package of a tapped tile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAppsScreen(
    prefs: SharedPreferences,
    prefsIsFallback: Boolean,
    fixedPackages: List<String>?,
    onOpen: (String) -> Unit,
) {
    val context = LocalContext.current
    // Package order for the fixed section; query holds the flat header and app list that the grid
    // and bar display.
    val suggestions = remember { mutableStateOf<List<String>>(emptyList()) }
    val query = remember { mutableStateOf<List<GridEntry>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val letterCount = remember { mutableStateOf(0) }
    val usingTypeahead = remember { mutableStateOf(false) }
    // True while entries exist or a build runs; combined with the empty check below, the
    // placeholder appears only during a build.
    val isEmpty = query.value.isNotEmpty() || loading.value

    // The packages of the intent win; without them the cached suggestions, then DataLoader's.
    // usingTypeahead is set only when neither gave any.
    LaunchedEffect(prefs, fixedPackages, letterCount.value) {
        // Reruns whenever prefs, fixedPackages or letterCount change, writing its results into the
        // state holders passed in.
        withContext(Dispatchers.IO) {
            loadSuggestions(fixedPackages, context, suggestions, prefs, usingTypeahead)
        }
    }

    // stringResource can only be read during composition, so the header text is fetched here and
    // captured by the effect below.
    val fixedHeader = stringResource(R.string.all_apps_fixed_header)
    // Rebuilds the whole list off the main thread whenever suggestions change or the remote prefs bind.
    LaunchedEffect(suggestions.value, prefsIsFallback) {
        // Set before switching threads so the placeholder covers the whole build.
        loading.value = true
        query.value = withContext(Dispatchers.IO) {
            val pm = context.packageManager
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val labels = LinkedHashMap<String, String>()
            // Lists every launchable activity; getOrPut keeps the first label per package, so a
            // package with several launcher activities appears once, in query order.
            for (info in pm.queryIntentActivities(launcher, 0)) {
                labels.getOrPut(info.activityInfo.packageName) { info.loadLabel(pm).toString() }
            }
            // Only suggested packages that are actually launchable reach the fixed section,
            // ordered by their position in suggestions; they also appear again under their letter,
            // since buildEntries gets every package.
            val fixed = sortFixed(suggestions.value.filter { it in labels }.toSet(), suggestions.value, labels)
            // An empty letterCache makes buildEntries compute every letter; only the entries are
            // kept.
            buildEntries(labels.keys.toList(), fixed, labels, fixedHeader, emptyMap()).entries
        }
        // Cleared after the list is assigned, so the grid replaces the placeholder in the same
        // pass.
        loading.value = false
    }

    // Shared by the grid and the letter bar, so bar jumps move the grid and grid scrolling moves
    // the highlight.
    val gridState = rememberLazyGridState()
    // Warms the icon cache for the first listed apps, so tiles can read their icon straight from
    // the cache.
    LaunchedEffect(query.value) {
        // Runs again each time a new entry list is published.
        warmIcons(context, query)
    }

    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            val displayItems = query.value
            // With no entries the placeholder shows only during a build; after a build that found
            // nothing the area stays blank.
            if (displayItems.isEmpty()) {
                if (isEmpty) {
                    LoadingGrid(Modifier.fillMaxSize())
                }
            } else {
                // The 32 dp end padding leaves room for the 28 dp letter bar drawn over the right
                // edge.
                Box(modifier = Modifier.fillMaxHeight().padding(end = 32.dp)) {
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(minSize = 90.dp),
                        state = gridState,
                        modifier = Modifier.fillMaxSize(),
                        // The grid's items: keys, spans, content types and ItemContent over the
                        // entries in query; a tapped tile opens its package.
                        content = remember(onOpen) {
                            // Remembered per onOpen only, and given the query state holder itself
                            // rather than its current list.
                            LambdaContinuation(1).apply {
                                first = query
                                second = object : ContinuationFunction {
                                    override fun invoke(app: Any?): Any? = onOpen((app as GridEntry.App).pkg)
                                }
                            }
                        } as LazyGridScope.() -> Unit,
                    )
                }
                // Receives the same list as the grid, so its header indices match grid item
                // indices.
                AllAppsLetterBar(
                    gridState = gridState,
                    letters = displayItems,
                )
            }
        }
    }
}

/**
 * One grid cell: icon (or a rounded first-letter placeholder) above a one-line, ellipsized label;
 * the whole cell is clickable.
 */
@Composable
fun AppTile(
    pkg: String,
    label: String,
    section: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Starts from whatever the cache already holds, so warmed tiles draw their icon in the first
    // frame; the state resets when section or pkg changes.
    val iconBitmap = remember(section, pkg) {
        mutableStateOf<Bitmap?>(AppIconCache.cache[pkg])
    }
    // Loads only on a cache miss, inside the effect's coroutine, so composition never waits for
    // the icon.
    LaunchedEffect(section, pkg) {
        if (iconBitmap.value == null) {
            iconBitmap.value = AppIconCache.getOrLoad(context, pkg)
        }
    }

    // Rebuilt only when the bitmap changes, not on every recomposition.
    val painter: Painter? = remember(iconBitmap.value) {
        iconBitmap.value?.let { BitmapPainter(it.asImageBitmap()) }
    }
    // clickable draws no indication itself; the press feedback comes from the separate indication
    // modifier bound to this same interaction source.
    val interactionSourceTile = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .indication(interactionSourceTile, InstantFlash())
            .clickable(interactionSource = interactionSourceTile, indication = null, onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(56.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = label,
                    modifier = Modifier.size(48.dp),
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(18.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    contentAlignment = Alignment.Center,
                ) {
                    // Shows the first character of the label; an empty label shows nothing.
                    Text(
                        text = label.take(1),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// Pulsing placeholder grid shown while the app list is being built.
@Composable
fun LoadingGrid(modifier: Modifier) {
    // Alpha swings from 0.25 to 0.6 and back, 700 ms each way, driving every placeholder cell
    // together.
    val pulse by rememberInfiniteTransition().animateFloat(
        initialValue = 0.25f,
        targetValue = 0.6f,
        animationSpec = infiniteRepeatable(tween(700, easing = LinearEasing), RepeatMode.Reverse),
    )
    // Uses the same adaptive columns as the real grid, with the letter bar's width reserved and
    // scrolling off, so the layout does not jump when the list arrives.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 90.dp),
        modifier = modifier,
        contentPadding = PaddingValues(end = 28.dp),
        userScrollEnabled = false,
    ) {
        // A fixed count of 24 placeholder cells, independent of how many apps exist.
        items(24) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 8.dp)
                    .graphicsLayer { alpha = pulse },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                )
            }
        }
    }
}

/**
 * Orders the fixed packages by their position in order; packages missing from order sort last, and
 * ones without a label show their package name. Example: {b, c, x} with order [c, a, b] gives c
 * (0), b (2), x (not found). sortedBy is stable, so unlisted packages keep the set's iteration
 * order.
 */
internal fun sortFixed(
    fixedPackages: Set<String>,
    order: List<String>,
    labels: Map<String, String>,
): List<Pair<String, String>> =
    fixedPackages.sortedBy { pkg -> order.indexOf(pkg).let { if (it < 0) Int.MAX_VALUE else it } }
        .map { pkg -> Pair(pkg, labels[pkg] ?: pkg) }

// Letters are looked up per label in letterCache first; only the letters computed here are returned in labels.
internal fun buildEntries(
    pkgs: List<String>,
    fixed: List<Pair<String, String>>,
    labels: Map<String, String>,
    fixedHeader: String,
    letterCache: Map<String, String>,
): BuiltEntries {
    // A package without a label is filed and shown under its package name.
    val realLabels = pkgs.map { pkg -> Pair(pkg, labels[pkg] ?: pkg) }
    // Caches each distinct label's letter, so duplicate labels are resolved once.
    val folded = HashMap<String, String>(realLabels.size * 2)
    val firstLetters = HashMap<String, String>()
    for ((_, label) in realLabels) {
        if (label in folded) continue
        val custom = letterCache[label]
        if (custom != null) {
            folded[label] = custom
            continue
        }
        // "#" covers blank labels, digits, symbols and characters the transliterator cannot turn
        // into A–Z.
        var letter = "#"
        val first = label.trim().firstOrNull()
        if (first != null) {
            if (first in 'A'..'Z') {
                letter = first.toString()
            } else if (first in 'a'..'z') {
                letter = first.toString().uppercase()
            } else {
                // Only the first character is transliterated; e.g. a label starting with "é"
                // becomes "e", then "E", and is filed under E.
                val transliterated = transliterator?.transliterate(first.toString())?.trim()
                    ?.uppercase(Locale.ROOT)
                    ?.firstOrNull()
                if (transliterated != null && transliterated in 'A'..'Z') {
                    letter = transliterated.toString()
                }
            }
        }
        folded[label] = letter
        firstLetters[label] = letter
    }
    // Sorts group keys with "#" last (false sorts before true), then alphabetically; keys {"#",
    // "B", "A"} come out A, B, #.
    val groups = realLabels.groupBy { (_, label) -> folded.getValue(label) }
        .toSortedMap(compareBy<String>({ it == "#" }, { it }))
        .map { (header, items) ->
            LetterGroup(
                header,
                items.map { app -> Pair(app, Pair(folded.getValue(app.second), app.second.lowercase(Locale.ROOT))) }
                    .sortedWith(compareBy<Pair<Pair<String, String>, Pair<String, String>>>({ it.second.first }, { it.second.second }))
                    .map { it.first },
            )
        }
    // Flattens to one list: the fixed header (isFixed true) and its apps tagged "fixed", then each
    // letter header followed by its apps tagged "all".
    val items = buildList<GridEntry> {
        if (fixed.isNotEmpty()) {
            add(GridEntry.Header(fixedHeader, true))
            for ((pkg, label) in fixed) {
                add(GridEntry.App(pkg, label, "fixed"))
            }
        }
        for (group in groups) {
            add(GridEntry.Header(group.letter, false))
            for ((pkg, label) in group.items) {
                add(GridEntry.App(pkg, label, "all"))
            }
        }
    }
    // Only letters computed in this call go into the second field; those taken from letterCache
    // are left out.
    return BuiltEntries(items, firstLetters)
}

// Maps a y offset on the letter bar to the letter drawn there.
fun letterAtOffset(offsetY: Float, boxHeight: Float, letterOrder: List<String>): String? {
    // Returns null before the first layout or when there are no letters.
    if (boxHeight <= 0f || letterOrder.isEmpty()) return null
    // Splits the height into equal cells: height 260, 26 letters, y 105 gives 105/260*26 = 10.5,
    // so index 10. Offsets above or below the bar clamp to the first or last letter.
    return letterOrder.getOrNull((offsetY / boxHeight * letterOrder.size).toInt().coerceIn(0, letterOrder.size - 1))
}
