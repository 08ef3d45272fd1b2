// Stands in for okio's internal PriorityQueue of pending AsyncTimeouts (RecyclableTask): a binary heap by timestamp, each task keeping its poolIndex.
package unnamed;

public final class PriorityHeap {
    public RecyclableTask[] items;
    public int size;

    public PriorityHeap(int kind, boolean flag) {
    }

    public final void add(RecyclableTask task) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size] = task;
        task.poolIndex = size;
        size++;
        siftUp(task.poolIndex);
    }

    public final void remove(RecyclableTask task) {
        int index = task.poolIndex;
        size--;
        RecyclableTask last = items[size];
        items[size] = null;
        task.poolIndex = -1;
        if (index != size) {
            items[index] = last;
            last.poolIndex = index;
            siftUp(index);
            siftDown(last.poolIndex);
        }
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (items[parent].timestamp <= items[index].timestamp) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = index * 2 + 1;
            if (child >= size) {
                return;
            }
            if (child + 1 < size && items[child + 1].timestamp < items[child].timestamp) {
                child++;
            }
            if (items[index].timestamp <= items[child].timestamp) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int a, int b) {
        RecyclableTask t = items[a];
        items[a] = items[b];
        items[b] = t;
        items[a].poolIndex = a;
        items[b].poolIndex = b;
    }
}
