/*
 * Packs many small, unrelated deferred actions into one Function0: invoke switches on taskId and
 * runs one branch, which casts first and second to the types that branch needs. Examples are JSON
 * alternative-name indexing, semantics collection over a modifier chain, progress arithmetic,
 * drag-position geometry, opening a URL and extracting a URL path. A task holds no mutable state,
 * so it can be invoked repeatedly. Each call reads whatever state its operands currently expose.
 * The operands must match the branch chosen by taskId, or invoke fails with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask implements Function0
{
  /**
   * Selects the branch in invoke. Ids 0 to 22 have their own cases, and any other value falls into
   * the default branch.
   */
  public final int taskId;
  /**
   * An untyped operand that is cast only inside invoke, so a wrong type surfaces at call time
   * rather than at construction.
   */
  public final Object first;
  public final Object second;

  /**
   * Builds the URL-opening task (case 21). The scope argument is not stored.
   */
  public DispatchTask(CoroutineScope scope, IndexedValue valueIndex, ActivityHolder activityHolder) {
    this.taskId = 21;
    this.first = valueIndex;
    this.second = activityHolder;
  }

  @Override
  public final Object invoke() {
    switch (this.taskId) {
      // Maps every alternative name to the index of the element that declares it. A name claimed
      // twice raises JsonNameException naming both elements. For example, if element 0 and element
      // 2 both list "a", the exception is raised while processing element 2.
      case 0: {
        ElementDescriptor descriptor = (ElementDescriptor) this.first;
        JsonFormat json = (JsonFormat) this.second;
        Map map = new LinkedHashMap<>();
        DescriptorChecks.validate(json, descriptor);
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
          Iterable annotations = descriptor.getElementAnnotations(index);
          ArrayList list = new ArrayList<>();
          for (Object annotation : annotations) {
            if (annotation instanceof AlternativeNames) {
              list.add(annotation);
            }
          }
          // singleOrNull yields null when an element has zero or more than one AlternativeNames
          // annotation, so an element with two such annotations contributes no names.
          AlternativeNames alternativeNames = (AlternativeNames) CollectionsKt.singleOrNull(list);
          if (alternativeNames != null) {
            String[] names = alternativeNames.names();
            if (names != null) {
              for (String name : names) {
                String kind;
                if (Intrinsics.areEqual(descriptor.getKind(), EnumSerialKind.INSTANCE)) {
                  kind = "enum value";
                } else {
                  kind = "property";
                }
                // The check also fires when one element repeats the same name, because the earlier
                // copy is already in the map.
                if (map.containsKey(name)) {
                  String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(index)
                      + " is already one of the names for " + kind + " "
                      + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                  throw new JsonNameException(ErrorMessages.build(-1, message, null, null, null));
                }
                map.put(name, index);
              }
            }
          }
        }
        // Returns the shared empty map instead of the empty LinkedHashMap when no names were
        // found.
        return !map.isEmpty() ? map : MapsKt.emptyMap();
      }
      // Walks the node's modifier chain and applies every semantics modifier with kind bit 8 to
      // the configuration held in screen.element.
      case 1: {
        LayoutNode layoutNode = (LayoutNode) this.first;
        Ref.ObjectRef screen = (Ref.ObjectRef) this.second;
        NodeChain chain = layoutNode.nodes;
        // The head's aggregate mask covers the whole chain, so this skips the walk when no node
        // has bit 8.
        if ((chain.head.aggregateKindSet & 8) != 0) {
          for (ModifierNode el = chain.head; el != null; el = el.child) {
            if ((el.kindSet & 8) != 0) {
              ModifierNode current = el;
              NodeVector stack = null;
              // Depth-first traversal through delegates. With one matching delegate, current
              // simply moves to it. With several, current and every match go onto a 16-slot stack
              // that is created only when needed.
              while (current != null) {
                if (current instanceof SemanticsNodeModifier) {
                  SemanticsNodeModifier modifier = (SemanticsNodeModifier) current;
                  if (modifier.clearsDescendants()) {
                    SemanticsConfig config = new SemanticsConfig();
                    // Replaces the configuration in the shared reference, so modifiers applied
                    // afterwards write into the new clearing config.
                    screen.element = config;
                    config.isClearingSemantics = true;
                  }
                  if (modifier.mergesDescendants()) {
                    ((SemanticsConfig) screen.element).isMergingSemantics = true;
                  }
                  modifier.applyTo((SemanticsReceiver) screen.element);
                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                  ModifierNode delegate = ((DelegatingNode) current).delegate;
                  int found = 0;
                  for (; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 8) != 0) {
                      // The first match becomes current. From the second match on, current is
                      // pushed once and set to null, so no node is stacked twice.
                      if (++found == 1) {
                        current = delegate;
                      } else {
                        if (stack == null) {
                          stack = new NodeVector(new ModifierNode[16]);
                        }
                        if (current != null) {
                          stack.add(current);
                          current = null;
                        }
                        stack.add(delegate);
                      }
                    }
                  }
                  // a single matching delegate is visited directly
                  if (found == 1) {
                    continue;
                  }
                }
                // Takes the next stacked node. The while loop stops once this yields null.
                current = NodeUtils.pop(stack);
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
      // Resolves the lazy holder and wraps it with the owner's current range state in a
      // RangeValue, which the returned binding receives.
      case 2: {
        Lazy lazy = (Lazy) this.first;
        ItemOwner owner = (ItemOwner) this.second;
        Drop holder = (Drop) lazy.getValue();
        RangeValue range = new RangeValue((IntRange) ((State) owner.source.rangeState).getValue(), holder);
        return new DropBinding(owner, holder, range);
      }
      case 3: {
        MapData mapData = (MapData) this.first;
        OnMapReadyCallback onMapReadyCallback = (OnMapReadyCallback) this.second;
        return new BsMapView(mapData, MapsKt.emptyMap(), onMapReadyCallback);
      }
      // Same pattern as case 2, but for a text item and a TextReporter.
      case 4: {
        Lazy lazy = (Lazy) this.first;
        TextReporter textReporter = (TextReporter) this.second;
        TextItem item = (TextItem) lazy.getValue();
        RangeValue range = new RangeValue((IntRange) ((State) textReporter.source.rangeState).getValue(), item);
        return new TextItemBinding(textReporter, item, range);
      }
      case 5: {
        ((Function1) this.first).invoke((Element) this.second);
        return Unit.INSTANCE;
      }
      // Places the content in a box centred on the viewport's centre, with size scaled by scale.
      // For example, width 100, scale 2 and centerX 300 give left 200 and right 400. Nothing
      // happens when there is no content.
      case 6: {
        ViewportState viewport = (ViewportState) this.first;
        State state = (State) this.second;
        ViewportContent content = viewport.contentState.getValue();
        if (content != null) {
          ContentMover mover = (ContentMover) state.getValue();
          float width = viewport.widthState.get() * viewport.scale;
          float height = viewport.heightState.get() * viewport.scale;
          float halfWidth = width / 2.0F;
          float halfHeight = height / 2.0F;
          mover.place(content, new BoundingBox(viewport.centerX - halfWidth, viewport.centerY - halfHeight,
              viewport.centerX + halfWidth, viewport.centerY + halfHeight));
        }
        return Unit.INSTANCE;
      }
      // Completes the holder only when no loader ids are active.
      case 7: {
        Job job = (Job) this.first;
        SignedTxHolder signedTxHolder = (SignedTxHolder) this.second;
        if (((AtomicInteger) job.activeLoaderIds).get() == 0) {
          signedTxHolder.complete();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        ClientOAuthMethod clientOAuthMethod = (ClientOAuthMethod) this.first;
        OAuthStart suspendLambda = (OAuthStart) this.second;
        ResumeToken continuationImpl = new ResumeToken(suspendLambda, null, 6);
        return (PendingResult) OAuthSignIn.await(DefaultDispatcherProvider.INSTANCE, clientOAuthMethod, continuationImpl, 2).result;
      }
      // Adds 0.45 times the state value to the progress, with no clamping. For example, 0.3 + 1.0
      // × 0.45 = 0.75.
      case 9: {
        Progress progress = (Progress) this.first;
        State state = (State) this.second;
        float value = progress.getValue();
        return ((Number) state.getValue()).floatValue() * 0.45F + value;
      }
      case 10: {
        Progress progress = (Progress) this.first;
        String key = (String) this.second;
        float value = progress.getValue();
        // a negative value means the progress comes from the active transfer
        if (!(value >= 0.0F)) {
          // Only the transfer whose key matches contributes a value. The ratio is clamped to [0,
          // 1], so 30 of 120 gives 0.25. A total of 0 or a different key gives 0, which also
          // avoids dividing by zero.
          if (Intrinsics.areEqual(ActiveTransfer.currentKey(), key)) {
            long total = ActiveTransfer.total.get();
            if (total > 0L) {
              value = RangesKt.coerceIn((float) ActiveTransfer.completed.get() / total, 0.0F, 1.0F);
            } else {
              value = 0.0F;
            }
          } else {
            value = 0.0F;
          }
        }
        return value;
      }
      case 11: {
        ((Function1) this.first).invoke((String) this.second);
        return Unit.INSTANCE;
      }
      case 12: {
        Function1 authStateHolder = (Function1) this.first;
        ItemOwner onClickFn = (ItemOwner) this.second;
        authStateHolder.invoke(onClickFn.key());
        return Unit.INSTANCE;
      }
      case 13: {
        // True only when first compares greater than second.
        return Boolean.valueOf(((Comparable) this.first).compareTo(this.second) > 0);
      }
      // Scans a table where each long in y holds eight one-byte slot markers. A marker below 128
      // marks a filled slot, and the element at group × 8 + slot in left is passed to action.
      case 14: {
        PrismControllerImpl prismControllerImpl = (PrismControllerImpl) this.first;
        Consumer action = (Consumer) this.second;
        Object[] objArray = prismControllerImpl.left;
        long[] lArray = prismControllerImpl.y;
        int i3 = lArray.length - 2;
        if (i3 >= 0) {
          for (int i4 = 0;; ++i4) {
            long j = lArray[i4];
            // The decimal constant equals 0x8080808080808080, so a group is skipped only when the
            // mask test sets the high bit in all eight bytes.
            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
              // i5 is 8 for every group before i3 and 7 for group i3, which then ends the loop.
              // For example, with length 3, group 0 checks 8 slots and group 1 checks 7.
              int i5 = 8 - ((~(i4 - i3)) >>> 31);
              for (int i6 = 0; i6 < i5; ++i6) {
                if ((j & 255L) < 128L) {
                  action.accept(objArray[(i4 << 3) + i6]);
                }
                j >>= 8;
              }
              if (i5 != 8) {
                break;
              }
            }
            if (i4 == i3) {
              break;
            }
          }
        }
        return Unit.INSTANCE;
      }
      // Runs the pattern stored in closeableRegistry over input and looks for a match from index
      // 0.
      case 15: {
        AbstractConnection abstractConnection = (AbstractConnection) this.first;
        String input = (String) this.second;
        Matcher matcher = ((Pattern) abstractConnection.closeableRegistry).matcher(input);
        return MatchUtils.findFrom(matcher, 0, input);
      }
      case 16: {
        PageLoader loader = (PageLoader) this.first;
        TabPagerState favorites = (TabPagerState) this.second;
        loader.prefetch(favorites.pageIndex.get());
        return Unit.INSTANCE;
      }
      // Forwards the anchor only when one is set.
      case 17: {
        ContentHolder contentHolder = (ContentHolder) this.first;
        Function1 authStateHolder = (Function1) this.second;
        Anchor anchor = contentHolder.anchor;
        if (anchor != null) {
          authStateHolder.invoke(anchor);
        }
        return Unit.INSTANCE;
      }
      case 18: {
        Context context = (Context) this.first;
        TextClassification classification = (TextClassification) this.second;
        // The request code is the text's hash, or 0 for null text, so classifications with equal
        // text share a request code.
        String text = classification.getText();
        IdUtils.publish(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
            classification.getIntent(), 201326592));
        return Unit.INSTANCE;
      }
      case 19: {
        CoroutineScope handle = (CoroutineScope) this.first;
        Function1 authStateHolder = (Function1) this.second;
        // Launches a coroutine in the given scope that wraps the function in a DispatchBlock.
        CoroutineBuilders.launch(handle, null, new DispatchBlock(authStateHolder, null, 21), 1);
        return Unit.INSTANCE;
      }
      // Computes a point for the dragged selection handle. The x is the drag x clamped to the
      // handle line's horizontal extent, and the y is that line's vertical middle. Missing drag
      // data, empty text, no handle or no layout leaves the unspecified result.
      case 20: {
        DragControllerImpl dragControllerImpl = (DragControllerImpl) this.first;
        long packedValue = ((Size) ((State) this.second).getValue()).packedValue;
        PointerOffset dragPosition = dragControllerImpl.getDragPosition();
        // unspecified offset unless a position can be computed
        long result = 9205357640488583168L;
        if (dragPosition != null) {
          long now2 = dragPosition.packedValue;
          AnnotatedText meta = dragControllerImpl.getTextState();
          if (meta != null && meta.text.length() != 0) {
            SelectionHandle handle = dragControllerImpl.draggingHandle.getValue();
            int typeState;
            if (handle == null) {
              typeState = -1;
            } else {
              typeState = Pagination1.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
            }
            if (typeState != -1) {
              long packedOffset;
              // Mapped values 1 and 2 take the selection start from the high 32 bits, and value 3
              // takes the end from the low 32 bits. Any other value throws.
              if (typeState != 1 && typeState != 2) {
                if (typeState != 3) {
                  throw new NoWhenBranchMatchedException();
                }
                long packed = dragControllerImpl.getSelection().packedValue;
                int marker = TextRanges.NONE;
                packedOffset = packed & 0xFFFFFFFFL;
              } else {
                long packed = dragControllerImpl.getSelection().packedValue;
                int marker = TextRanges.NONE;
                packedOffset = packed >> 32;
              }
              int offSet = (int) packedOffset;
              AbstractComposer layoutResult = dragControllerImpl.unitSpec;
              if (layoutResult != null) {
                LayoutInfoNode textLayoutResult = layoutResult.getLayoutSnapshot();
                if (textLayoutResult != null) {
                  AbstractComposer textHolder = dragControllerImpl.unitSpec;
                  if (textHolder != null) {
                    AnnotatedText text = textHolder.textSource.current;
                    if (text != null) {
                      // The original offset is mapped through the measurer and clamped to [0, text
                      // length], so it always names a valid line.
                      int offset = RangesKt.coerceIn(dragControllerImpl.measurer.originalToTransformed(offSet), 0, text.text.length());
                      // The high 32 bits of the relative position hold the x coordinate as float
                      // bits.
                      float f = Float.intBitsToFloat((int) (textLayoutResult.getRelative(now2) >> 32));
                      LayoutResult fieldAccessor1 = textLayoutResult.state;
                      Paragraphs metrics = fieldAccessor1.paragraphs;
                      int offsetLineIndex = metrics.getLineForOffset(offset);
                      float e2 = fieldAccessor1.getLineLeft(offsetLineIndex);
                      float f2 = fieldAccessor1.getLineRight(offsetLineIndex);
                      float coerced = RangesKt.coerceIn(f, Math.min(e2, f2), Math.max(e2, f2));
                      // A zero size always accepts. Otherwise the raw x must lie within half the
                      // width of the clamped x. For example, width 100, drag x 260 and a line
                      // spanning 0 to 200 give clamped x 200 and a distance of 60, which exceeds
                      // 50, so the result stays unspecified.
                      if (Size.equalsPacked(packedValue, 0L)
                          || !(Math.abs(f - coerced) > (int) (packedValue >> 32) / 2)) {
                        float top = metrics.getLineTop(offsetLineIndex);
                        float centerY = (metrics.getLineBottom(offsetLineIndex) - top) / 2.0F + top;
                        // Packs x into the high 32 bits and y into the low 32 bits.
                        result = (long) Float.floatToRawIntBits(coerced) << 32
                            | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return new PointerOffset(result);
      }
      // For a UrlType value, opens its URL with ACTION_VIEW. A missing handler becomes an
      // IllegalArgumentException that the outer catch swallows, so the call simply does nothing.
      case 21: {
        IndexedValue valueIndex = (IndexedValue) this.first;
        ActivityHolder activityHolder = (ActivityHolder) this.second;
        Cursor val = (Cursor) valueIndex.value;
        if (val instanceof UrlType) {
          try {
            String str = ((UrlType) val).url;
            activityHolder.getClass();
            try {
              activityHolder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (ActivityNotFoundException e3) {
              throw new IllegalArgumentException(StringFormatter.concat("Can't open ", str, "."), e3);
            }
          } catch (IllegalArgumentException ignored) {
          }
        }
        return Unit.INSTANCE;
      }
      case 22: {
        ArrayList list = (ArrayList) this.first;
        AccountProperty property = (AccountProperty) this.second;
        String url = property.description;
        if (!list.isEmpty()) {
          int strStartIndex = StringsKt.indexOf(url, '/', property.partInfo.scheme.length() + 3, false);
          if (strStartIndex != -1) {
            char[] charArray = new char[]{'?', '#'}; // query, fragment
            int strEndIndex = StringsKt.indexOfAny(url, charArray, strStartIndex, false);
            if (strEndIndex == -1) {
              return url.substring(strStartIndex);
            } else {
              return url.substring(strStartIndex, strEndIndex);
            }
          }
        }
        return "";
      }
      // Scales the progress by FloatMath.interpolate applied to the animated value with bounds
      // 0.25 and 1.0.
      default: {
        Progress progress = (Progress) this.first;
        Animatable animated = (Animatable) this.second;
        float value = progress.getValue();
        return FloatMath.interpolate(((Number) animated.getValue()).floatValue(), 0.25F, 1.0F) * value;
      }
    }
  }

  /**
   * General constructor. taskId must be paired with operands of the types its branch casts to.
   */
  public DispatchTask(int taskId, Object first, Object second) {
    this.taskId = taskId;
    this.first = first;
    this.second = second;
  }
}
