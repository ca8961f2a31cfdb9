/*
 * Draws a segmented progress bar with optional captions beneath it. ProgressSummary turns an
 * active count and a total count into a list of segments. Filled segments hold the given
 * ProgressSegment and empty ones hold null. ProgressRowList turns each entry into an equal-width
 * LinearProgressIndicator, with spacers between them. The two preview composables supply sample
 * values or themed sample content.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ProgressRowPreview() {
    // Sample values: one filled segment out of four.
    val repeatCount = 1
    val totalSteps = 4
    val leftChars = CharArray(12)
    // Each entry is built from entries set before it, so the order of these assignments matters;
    // all twelve indices are assigned exactly once.
    leftChars[10] = (0x1bb3 xor 0x1bdd).toChar()
    leftChars[1] = (leftChars[10].code xor 0x4e).toChar()
    leftChars[6] = (leftChars[1].code xor 0).toChar()
    leftChars[5] = (leftChars[10].code xor 0x5e).toChar()
    leftChars[3] = (leftChars[5].code xor 0).toChar()
    leftChars[8] = (leftChars[1].code xor 0x50).toChar()
    leftChars[9] = (leftChars[10].code xor 0xb).toChar()
    leftChars[11] = (leftChars[1].code xor 0x54).toChar()
    leftChars[0] = (leftChars[6].code xor 0x2094).toChar()
    leftChars[2] = (leftChars[8].code xor 0x41).toChar()
    leftChars[7] = (leftChars[2].code xor 0x42).toChar()
    leftChars[4] = (leftChars[1].code xor 0x10).toChar()
    val rightChars = CharArray(11)
    // The same scheme fills all eleven entries of the right-hand caption.
    rightChars[0] = (0xfffff761.toInt() xor 0xffffd7d5.toInt()).toChar()
    rightChars[3] = (rightChars[0].code xor 0x2084).toChar()
    rightChars[7] = (rightChars[0].code xor 0x20d8).toChar()
    rightChars[8] = (rightChars[7].code xor 9).toChar()
    rightChars[5] = (rightChars[0].code xor 0x2084).toChar()
    rightChars[2] = (rightChars[3].code xor 4).toChar()
    rightChars[10] = (rightChars[3].code xor 0x44).toChar()
    rightChars[6] = (rightChars[2].code xor 0x14).toChar()
    rightChars[9] = (rightChars[7].code xor 0xa).toChar()
    rightChars[1] = (rightChars[2].code xor 0x14).toChar()
    rightChars[4] = (rightChars[2].code xor 4).toChar()
    ProgressSummary(
        activeCount = repeatCount,
        totalCount = totalSteps,
        colors = ProgressSegment.Default,
        leftText = String(leftChars).intern(),
        rightText = String(rightChars).intern()
    )
}

@Composable
fun ProgressSummaryPreview() {
    // Renders the shared preview content inside the app theme.
    ThemedSurface(content = PreviewComposables.previewContent)
}

/**
 * Builds the segment list: activeCount copies of colors, then max(totalCount - activeCount, 0)
 * nulls. For 1 of 4 this gives [colors, null, null, null]. If activeCount exceeds totalCount,
 * there are simply activeCount filled segments. A negative activeCount makes List throw.
 */
@Composable
fun ProgressSummary(
    activeCount: Int,
    totalCount: Int,
    colors: ProgressSegment,
    modifier: Modifier = Modifier,
    leftText: String? = null,
    rightText: String? = null,
    labels: LabelSet = LabelSet(),
) {
    // Filled segments first, followed by the empty ones
    val displayMode = List(activeCount) { colors } + List<ProgressSegment?>((totalCount - activeCount).coerceAtLeast(0)) { null }
    // A caption that is blank but not null still gets a Text below when the other caption makes
    // hasLabel true.
    val hasLabel = !leftText.isNullOrBlank() || !rightText.isNullOrBlank()

    // Theme padding is added only when a caption row will show, so a bare bar keeps the caller's
    // bounds.
    var sectionModifier = if (hasLabel) {
        modifier.padding(
            horizontal = ThemeLocals.getDimensions().horizontalPadding(),
            vertical = ThemeLocals.getDimensions().spacingSmall()
        )
    } else modifier
    sectionModifier = sectionModifier.testTag(labels.container)
    Column(modifier = sectionModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The caller's modifier is passed here as-is, without the caption padding.
        ProgressRowList(progressRows = displayMode, modifier = modifier, tag = labels.indicator)
        if (hasLabel) {
            Row(
                modifier = Modifier.padding(top = ThemeLocals.getDimensions().spacingSmall()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                if (leftText != null) {
                    // The left caption is dimmed while no segment is active.
                    val textColor = if (activeCount == 0) ThemeLocals.getColors().textSecondary() else ThemeLocals.getColors().textPrimary()
                    Text(
                        text = leftText,
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .testTag(labels.leftLabel),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeLocals.getTypography().label()
                    )
                }
                if (rightText != null) {
                    val textColor = ThemeLocals.getColors().textSecondary()
                    Text(
                        text = rightText,
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .testTag(labels.rightLabel),
                        color = textColor,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeLocals.getTypography().label()
                    )

                }
            }
        }
    }
}

/**
 * Lays the segments out as one full-width row in list order.
 */
@Composable
fun ProgressRowList(
    progressRows: List<ProgressSegment?>,
    modifier: Modifier = Modifier,
    tag: String = LabelSet().indicator,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null entry draws as an empty bar (progress 0). Any other entry draws as a full bar
        // (progress 1).
        progressRows.forEachIndexed { rowIndex, avaTab ->
            if (rowIndex > 0) {
                // Spacers go only between segments, so there are n-1 gaps for n segments.
                Spacer(modifier = Modifier.width(ThemeLocals.getDimensions().spacingSmall()))
            }
            drawProgressBar(scope = this@Row, progress = if (avaTab == null) 0.0f else 1.0f, av = avaTab, tag = tag)
        }
    }
}

@Composable
private fun drawProgressBar(scope: RowScope, progress: Float, av: ProgressSegment?, tag: String) {
    // The RowScope receiver is needed for weight, so every bar gets an equal share of the row.
    with(scope) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(2.dp))
                .testTag(tag),
            color = (av?.color()?.invoke()) ?: ThemeLocals.getColors().progressTrack(),
            backgroundColor = ThemeLocals.getColors().progressTrack(),
        )
    }
}
