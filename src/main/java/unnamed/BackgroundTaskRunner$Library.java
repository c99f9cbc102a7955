package unnamed;

// Cases of the merged group BackgroundTaskRunner whose bodies copy library code (androidx.collection ScatterSet forEach,
// kotlin.text.Regex find-from lambda, Compose foundation text context-menu TextClassification action and text selection
// magnifier position); they stay out of the build, the served library holds the real code. Kept here verbatim.
final class BackgroundTaskRunner$Library {
   Object f(int kind, Object arg0, Object arg1, PackedOffset result, int zero) {
      switch (kind) {
         case 1: {
            SwissHashSet set = (SwissHashSet)this.arg0;
            ObjectConsumer consumer = (ObjectConsumer)this.arg1;
            Object[] slots = set.slots;
            long[] control = set.control;
            // Control words are scanned as 8 one-byte slots per long, across groups 0 to length -
            // 2.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = control[group];
                  // Groups whose control bytes are all empty or deleted are skipped
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // slotCount is 8 for every group before lastGroup. For lastGroup, ~0 >>> 31
                     // is 1, so only 7 slots are scanned.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 0x80 marks a full slot. Empty and deleted bytes have
                        // the top bit set.
                        if ((0xffL & word) < 128L) {
                           consumer.accept(slots[(group << 3) + slot]);
                        }

                        word >>= 8;
                     }

                     // Only the last group has 7 slots, so this ends the scan.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            RegexMatcher regex = (RegexMatcher)this.arg0;
            String input = (String)this.arg1;
            Matcher matcher = ((Pattern)regex.value).matcher(input);
            // Null check on the matcher.
            matcher.getClass();
            // Matching starts at index 0 of input.
            return FailureFactory.matchFrom(matcher, 0, input);
         }
         case 7: {
            Context context = (Context)this.arg0;
            TextClassification classification = (TextClassification)this.arg1;
            String text = classification.getText();
            // The request code is the text's hash, or 0 when the text is null. 201326592 is
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
            OffsetUtils.startActivity(PendingIntent.getActivity(context, text != null ? text.hashCode() : zero, classification.getIntent(), 201326592));
            return UnitValue.INSTANCE;
         }
         default: {
            SelectionController controller = (SelectionController)this.arg0;
            long handleSize = ((PackedFloatOffset)((MutableStateValue)this.arg1).getValue()).packedValue;
            PackedOffset selectionOffset = controller.getSelectionOffset();
            // Unspecified offset unless a handle position can be computed
            long packed = 9205357640488583168L;
            if (selectionOffset != null) {
               long offsetValue = selectionOffset.packedValue;
               StyledText text = controller.getText();
               if (text != null && text.text.length() != 0) {
                  CursorKind cursorKind = (CursorKind)controller.kindState.getValue();
                  int kindIndex;
                  if (cursorKind == null) {
                     kindIndex = -1;
                  } else {
                     kindIndex = CursorKindMap.KIND_TO_INDEX[cursorKind.ordinal()];
                  }

                  if (kindIndex != -1) {
                     long rawOffset;
                     // Indexes 1 and 2 take the high 32 bits of the selection, and index 3 takes
                     // the low 32 bits. Any other index is unreachable.
                     if (kindIndex != 1 && kindIndex != 2) {
                        if (kindIndex != 3) {
                           Checks.unreachable();
                           return result;
                        }

                        long range = controller.getSelection().packed;
                        int stability = PackedRange.STABILITY;
                        rawOffset = range & 0xffffffffL;
                     } else {
                        long range = controller.getSelection().packed;
                        int stability = PackedRange.STABILITY;
                        rawOffset = range >> 32;
                     }

                     int offset = (int)rawOffset;
                     SelectionLayoutState layoutState = controller.layoutState;
                     if (layoutState != null) {
                        CursorRange box = layoutState.getBoxState();
                        if (box != null) {
                           SelectionLayoutState currentLayoutState = controller.layoutState;
                           if (currentLayoutState != null) {
                              StyledText layoutText = currentLayoutState.layoutNode.text;
                              if (layoutText != null) {
                                 controller.cursor.move(offset);
                                 // Keeps the offset inside the text for lineForOffset. For
                                 // example, 12 in a 10-char text becomes 10.
                                 int clampedOffset = FloatUtils.clampInt(offset, 0, layoutText.text.length());
                                 float x = Float.intBitsToFloat((int)(box.boundsOf(offsetValue) >> 32));
                                 LineLayout layout = box.layout;
                                 LayoutCharBounds bounds = layout.bounds;
                                 int line = bounds.lineForOffset(clampedOffset);
                                 float lineLeft = layout.getLineLeft(line);
                                 float lineRight = layout.getLineRight(line);
                                 // min and max keep the clamp valid when lineLeft is greater than
                                 // lineRight.
                                 float clampedX = FloatUtils.clamp(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                 // A position is produced only when handleSize is zero or x lies
                                 // within the tolerance taken from handleSize's high half.
                                 // Otherwise the result stays unspecified.
                                 if (PackedFloatOffset.packedEquals(handleSize, 0L) || !(Math.abs(x - clampedX) > (int)(handleSize >> 32) / 2)) {
                                    float lineStart = bounds.getLeft(line);
                                    float lineCenter = (bounds.getRight(line) - lineStart) / 2.0F + lineStart;
                                    // Packs clampedX into the high 32 bits and the line's midpoint
                                    // into the low 32 bits as raw float bits. For example, 100 and
                                    // 140 give 120.
                                    packed = (long)Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(lineCenter) & 0xffffffffL;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            result = PackedOffset.fromPackedValue(packed);
            return result;
         }
      }
   }
}
