/*
 * Per-frame step that moves a marker camera and keeps a pool of marker slots matched to the
 * visible tiles. Each call applies friction to the body's velocity and eases the animated x/y
 * toward the body's position. When the view has moved more than half a unit, or on the first call,
 * it lists every repeat of every grid cell near the viewport. Slots are then re-bound: slots whose
 * key is still visible are kept, free slots take new keys, and slots left over are released. The
 * slots are shared through `pool.byKey`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

public final class MarkerSimulation implements Function1 {
    public final MarkerBody body;
    public final Ref.BooleanRef firstFrame;
    public final Ref.FloatRef lastX;
    public final Ref.FloatRef lastY;
    public final MarkerPool pool;
    public final MarkerGrid grid;
    public final float viewportWidth;
    public final float viewportHeight;

    public MarkerSimulation(MarkerBody body, Ref.BooleanRef firstFrame, Ref.FloatRef lastX, Ref.FloatRef lastY, MarkerPool pool, MarkerGrid grid, float viewportWidth, float viewportHeight) {
        this.body = body;
        this.firstFrame = firstFrame;
        this.lastX = lastX;
        this.lastY = lastY;
        this.pool = pool;
        this.grid = grid;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).getClass();
        MarkerBody body = this.body;
        FloatState yAnim = body.yAnim;
        FloatState xAnim = body.xAnim;
        // Coast with friction until the velocity becomes negligible
        if (Math.abs(body.vx) > 0.05f || Math.abs(body.vy) > 0.05f) {
            body.x += body.vx;
            body.y += body.vy;
            // Friction of 0.92 per frame means a speed of 10 takes about 64 frames to fall below
            // 0.05, after which it is zeroed.
            body.vx *= 0.92F;
            body.vy *= 0.92F;
        } else {
            body.vx = 0.0f;
            body.vy = 0.0f;
        }
        float dx = body.x - xAnim.getFloat();
        float dy = body.y - yAnim.getFloat();
        // Each frame closes 15% of the remaining gap; with a gap of 10, x moves 1.5. Once the gap
        // is under 0.01 it snaps exactly to the target.
        xAnim.set(Math.abs(dx) < 0.01f ? body.x : xAnim.getFloat() + (dx * 0.15f));
        float nextY = Math.abs(dy) < 0.01f ? body.y : yAnim.getFloat() + (dy * 0.15f);
        body.yAnim.set(nextY);
        Ref.BooleanRef frameFlag = this.firstFrame;
        // Re-tiling is skipped unless this is the first call or the eased position has moved more
        // than 0.5 since the last layout.
        if (!frameFlag.element || Math.abs(xAnim.getFloat() - this.lastX.element) > 0.5f || Math.abs(yAnim.getFloat() - this.lastY.element) > 0.5f) {
            frameFlag.element = true;
            this.lastX.element = xAnim.getFloat();
            this.lastY.element = yAnim.getFloat();
            float camX = xAnim.getFloat();
            float camY = yAnim.getFloat();
            MarkerGrid grid = this.grid;
            grid.getClass();
            // targetCols holds the row spacing (stepY) and targetRows holds the column spacing
            // (stepX); they are used that way below.
            float targetCols = grid.stepY;
            float targetRows = grid.stepX;
            ArrayList candidates = new ArrayList<>(64);
            // Every repetition of every cell that overlaps the viewport (with an 80px margin)
            for (MarkerCell markerCell : (ArrayList<MarkerCell>) grid.cells) {
                float worldOffsetX = markerCell.offsetX;
                float worldOffsetY = markerCell.offsetY;
                float worldX = worldOffsetX + camX;
                // For example, worldX 100, width 50, spacing 200 and viewport width 1080 give
                // minCol = floor(-230/200) = -2 and maxCol = floor(1060/200) = 5, so columns -2
                // through 5 inclusive.
                int minCol = (int) (float) Math.floor((-worldX - markerCell.width - 80.0F) / targetRows);
                int maxCol = (int) (float) Math.floor((this.viewportWidth - worldX + 80.0F) / targetRows);
                float worldY = worldOffsetY + camY;
                int minRow = (int) (float) Math.floor((-worldY - markerCell.height - 80.0F) / targetCols);
                int maxRow = (int) (float) Math.floor((this.viewportHeight - worldY + 80.0F) / targetCols);
                // Both loops are inclusive of their upper bound, and a range with min above max
                // adds nothing.
                if (minCol <= maxCol) {
                    while (true) {
                        if (minRow <= maxRow) {
                            int row = minRow;
                            while (true) {
                                // The key joins the marker id with the column and row, so each
                                // repeat of a cell has its own slot key.
                                String markerId = markerCell.marker.id + "_" + minCol + "_" + row;
                                float localX = markerCell.offsetX;
                                // Candidate positions are in grid space, with no camera offset
                                // added.
                                candidates.add(new MarkerCandidate(markerId, markerCell, minCol * targetRows + localX, row * targetCols + worldOffsetY));
                                if (row == maxRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                        if (minCol == maxCol) {
                            break;
                        }
                        minCol++;
                    }
                }
            }
            MarkerPool pool = this.pool;
            HashMap poolMap = pool.byKey;
            int size = candidates.size();
            ArrayList slots = pool.slots;
            // Growth rounds up to a multiple of 8, capped at 72. For example, 13 candidates with 8
            // slots give (13+7)/8*8 = 16, so 8 slots are added. Beyond 72 slots, some candidates
            // get none.
            if (size > slots.size()) {
                size += 7;
                int targetCapacity = Math.min(72, size / 8 * 8);
                while (slots.size() < targetCapacity) {
                    slots.size();
                    slots.add(new MarkerSlot());
                }
                int newSize = slots.size();
                pool.slotCount.set(newSize);
            }
            // Every slot is first marked inactive, so only slots matched again below stay in use.
            Iterator poolIterator = slots.iterator();
            poolIterator.getClass();
            while (poolIterator.hasNext()) {
                Object poolElement = poolIterator.next();
                poolElement.getClass();
                ((MarkerSlot) poolElement).active = false;
            }
            // Candidates whose key already owns a slot keep it and just take the new position.
            for (MarkerCandidate candidate : (ArrayList<MarkerCandidate>) candidates) {
                MarkerSlot localSlot = (MarkerSlot) poolMap.get(candidate.key);
                if (localSlot == null) {
                    continue;
                }
                localSlot.active = true;
                localSlot.x = candidate.x;
                localSlot.y = candidate.y;
            }
            Iterator placeIterator = candidates.iterator();
            while (placeIterator.hasNext()) {
                MarkerCandidate candidate = (MarkerCandidate) placeIterator.next();
                String id = candidate.key;
                MarkerCell cell = candidate.cell;
                // Slots never bound to a key are tried first; only after that is a slot taken
                // whose old key is being released. If neither exists, the candidate is not shown
                // this frame.
                if (!poolMap.containsKey(id)) {
                    // Prefer a never-used free slot, otherwise take any inactive one
                    MarkerSlot slot = null;
                    for (Object element : slots) {
                        MarkerSlot s = (MarkerSlot) element;
                        if (!s.active && s.key == null) {
                            slot = s;
                            break;
                        }
                    }
                    if (slot == null) {
                        for (Object element : slots) {
                            if (!((MarkerSlot) element).active) {
                                slot = (MarkerSlot) element;
                                break;
                            }
                        }
                    }
                    if (slot != null) {
                        MutableState track = slot.track;
                        FloatState height = slot.height;
                        FloatState width = slot.width;
                        String previousKey = slot.key;
                        // The old key is removed so that the map points each key to exactly one
                        // slot.
                        if (previousKey != null) {
                            poolMap.remove(previousKey);
                        }
                        slot.key = candidate.key;
                        poolMap.put(slot.key, slot);
                        slot.active = true;
                        slot.x = candidate.x;
                        slot.y = candidate.y;
                        slot.visible = true;
                        // Marker and size are written only when they differ from the current
                        // value.
                        if (track.getValue() != cell.marker) {
                            track.setValue(cell.marker);
                        }
                        if (width.getFloat() != cell.width) {
                            width.set(cell.width);
                        }
                        if (height.getFloat() != cell.height) {
                            height.set(cell.height);
                        }
                    }
                }
            }
            // Slots left inactive that still hold a key lose it and are hidden, which makes them
            // free for later frames.
            Iterator removeIterator = slots.iterator();
            removeIterator.getClass();
            while (removeIterator.hasNext()) {
                Object removeElement = removeIterator.next();
                removeElement.getClass();
                MarkerSlot slot = (MarkerSlot) removeElement;
                if (!slot.active) {
                    String key = slot.key;
                    if (key == null) {
                        continue;
                    }
                    TypeIntrinsics.asMutableMap(poolMap).remove(key);
                    slot.key = null;
                    slot.visible = false;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
