/*
 * Keeps one equation row's coefficients as a singly linked list threaded through three parallel
 * arrays, ordered by ascending variable id. Each entry sits in an array slot holding its variable
 * id, its coefficient and the slot of the next entry. Every insert or unlink also updates the
 * variable's usage count and, when asked, its link to the owning equation, so both sides stay in
 * step. New entries take a slot from a tail mark, a freed-slot hint or a scan, and the arrays
 * double when none is left. Positional reads walk from head, so their cost grows with the
 * position.
 */
package app.solver;

import java.util.Arrays;

import binding.ChildTwoBinding;

/**
 * Implementation of a linked list version of {@link LinearRow}.
 */
public final class LinearRowVariables implements LinearRow {

    /**
     * Equation this row belongs to; it is passed to addToRow and removeFromRow whenever a variable
     * enters or leaves the list.
     */
    public final Equation owner;
    /**
     * Holds the array of all solver variables indexed by id, used to turn stored ids back into
     * variables.
     */
    public final ChildTwoBinding pool;
    /**
     * Number of entries currently linked from head, not the number of slots ever used.
     */
    public int size = 0;

    /**
     * Current length of the three parallel arrays; it doubles each time no free slot is left.
     */
    public int capacity = NUM_VARS;
    /**
     * Variable id per slot; a slot freed by removeVariable holds -1, while slots never used still
     * hold 0 from array creation.
     */
    public int[] variableIds = new int[NUM_VARS];
    /**
     * Slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndex = new int[NUM_VARS];
    public float[] values = new float[NUM_VARS];
    /**
     * Slot of the entry with the smallest id, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out in order so far; while full is set it may instead name a freed slot,
     * used as a hint for the next insert.
     */
    public int tail = -1;

    /**
     * Set once slots up to the end of the arrays have been handed out; inserts then rely on the
     * freed-slot hint or a scan.
     */
    public boolean full = false;

    private static final int NUM_VARS = 8;

    static final int NONE = -1;

    /**
     * Coefficients whose magnitude is below this are treated as zero by addToVariable.
     */
    private static final float EPSILON = 0.001f;

    /**
     * Creates a new LinearRowVariables linked list implementation.
     *
     * @param beingEdited The equation that owns the linked list. Variables are
     *                    added to or removed from this row as they enter or leave the list.
     * @param variables   The holder of the array with all the SolverVariables in the system.
     */
    public LinearRowVariables(Equation beingEdited, ChildTwoBinding variables) {
        this.owner = beingEdited;
        pool = variables;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Each linked variable drops this row before the counters reset; the arrays keep their old
        // contents, which later inserts overwrite from slot 0 onwards.
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            SolverVariable v = ((SolverVariable[]) pool.variables)[variableIds[current]];
            if (v != null) {
                v.removeFromRow(owner);
            }
            current = nextIndex[current];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsVariable(SolverVariable variable) {
        if (head == -1) return false;
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return true;
            }
            current = nextIndex[current];
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void negate() {
        // Flips the sign of each coefficient in place; ids, links and usage counts stay as they
        // are.
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            values[current] *= -1;
            current = nextIndex[current];
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putVariable(SolverVariable variable, float value) {
        // A zero coefficient means the variable leaves the row, so it is removed and its link to
        // the owner dropped.
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        // An empty list restarts at slot 0, and tail moves from -1 to 0 unless the row is marked
        // full.
        if (head == -1) {
            // empty list, add to the head:
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndex[head] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int current = head;
        int previous = -1;
        // Walks in id order; previous ends on the last entry with a smaller id, which is where a
        // new entry goes. Example: ids 2, 5, 9 and new id 7 leave previous on 5.
        for (int i = 0; current != NONE && i < size; current = nextIndex[current], i++) {
            int currentVariable = variableIds[current];
            // An existing entry only gets its value replaced; usage count and row membership are
            // not touched.
            if (currentVariable == variable.id) {
                values[current] = value;
                return;
            }
            if (currentVariable < variable.id) {
                previous = current;
            }
        }

        //Not found, so we'll add it:
        int availableIndex = variableIds.length;
        // Candidate slot: when not full, the one after tail; when full, tail if a removal left it
        // at -1, otherwise the array length, meaning no hint.
        int availableBefore = full ? variableIds[tail] != NONE ? variableIds.length : tail : tail + 1;
        // Without a hint, a scan for a -1 slot is tried only while fewer entries than slots are
        // linked.
        if (availableBefore < variableIds.length || size < variableIds.length) {
            // A spot may still be empty in the list.
            if (availableBefore < variableIds.length) availableIndex = availableBefore;
            else {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == NONE) {
                        availableIndex = i;
                        break;
                    }
                }
            }
        }
        // Example: capacity 8 with 8 linked entries and slot 7 in use gives no hint and no scan,
        // so the arrays grow to 16, the entry takes slot 8, and tail becomes 7 so the increment
        // below moves it to 8.
        if (availableIndex >= variableIds.length) {
            // No empty spot, grow the arrays:
            availableIndex = variableIds.length;
            capacity = capacity * 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        // Linking after previous keeps ids ascending; with no smaller id the entry becomes the new
        // head.
        if (previous != NONE) {
            // Insert in the middle of the list:
            nextIndex[availableIndex] = nextIndex[previous];
            nextIndex[previous] = availableIndex;
        } else {
            // Add to the head:
            nextIndex[availableIndex] = head;
            head = availableIndex;
        }
        // Only new entries raise the usage count and register the owner with the variable.
        variable.usageCount++;
        variable.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        // Full is set once every slot holds a linked entry, and tail is clamped so it never points
        // past the arrays.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
        // Returns 0 both for an empty row and for an absent variable, the same as a zero
        // coefficient.
        if (head == NONE) {
            return 0;
        }
        int current = head;
        int previous = -1;
        for (int i = 0; current != NONE && i < size; i++) {
            if (variableIds[current] == variable.id) {
                // found it!
                if (current == head) {
                    head = nextIndex[current];
                } else {
                    nextIndex[previous] = nextIndex[current];
                }
                // The owner link is dropped only on request, while usage count and size always
                // fall.
                if (removeFromDefinition) {
                    variable.removeFromRow(owner);
                }
                variable.usageCount--;
                size--;
                // Marking the slot -1 lets a later scan reuse it; while full, tail records it as
                // the next slot to fill.
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                // The coefficient is still in values, so the removed amount can be returned.
                return values[current];
            }
            previous = current;
            current = nextIndex[current];
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float substituteRow(Equation definition, boolean removeFromDefinition) {
        // Let's remove the variable because everything is added to the result:
        float value = getVariableValue(definition.variable);
        // The variable's coefficient c is taken out and c times each definition entry is added.
        // Example: this row has x:2 and the definition row holds a:3, b:1, so x goes, a gains 6, b
        // gains 2, and 2 is returned.
        removeVariable(definition.variable, removeFromDefinition);
        final LinearRow definitionRow = definition.row;
        {
            int definitionSize = definitionRow.getSize();
            for (int i = 0; i < definitionSize; i++) {
                SolverVariable v = definitionRow.getVariableAt(i);
                // If the variable was absent, value is 0, every amount falls below EPSILON, and
                // nothing is added.
                float amount = definitionRow.getVariableValue(v) * value;
                // add to our current row:
                addToVariable(v, amount, removeFromDefinition);
            }
        }
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void divideAll(float value) {
        // Divides every linked coefficient in place by the same value.
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            values[current] /= value;
            current = nextIndex[current];
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addToVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Additions smaller than EPSILON in magnitude are dropped, so near-zero amounts never
        // create an entry.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        if (head == NONE) {
            // empty list, add to the head:
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndex[head] = NONE;
            variable.usageCount++;
            variable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int current = head;
        int previous = NONE;
        for (int i = 0; current != NONE && i < size; current = nextIndex[current], i++) {
            final int currentVariable = variableIds[current];
            if (currentVariable == variable.id) {
                // found it!
                values[current] = values[current] + value;
                // Example: an entry of 0.5 plus -0.4996 leaves about 0.0004, inside EPSILON, so it
                // is snapped to 0 and the entry unlinked.
                if (values[current] > -EPSILON && values[current] < EPSILON) {
                    values[current] = 0;
                }
                if (values[current] == 0) {
                    if (current == head) {
                        head = nextIndex[current];
                    } else {
                        nextIndex[previous] = nextIndex[current];
                    }
                    // As in removeVariable, the owner link is dropped only when asked, while usage
                    // count and size always fall.
                    if (removeFromDefinition) {
                        variable.removeFromRow(owner);
                    }
                    if (full) {
                        tail = current;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            }
            if (currentVariable < variable.id) {
                previous = current;
            }
        }
        //Not found, so we'll add it:
        int availableIndex = variableIds.length;
        // Slot choice and growth follow the same steps as in putVariable.
        int availableBefore = full ? variableIds[tail] != NONE ? variableIds.length : tail : tail + 1;
        if (availableBefore < variableIds.length || size < variableIds.length) {
            // A spot may still be empty in the list.
            if (availableBefore < variableIds.length) availableIndex = availableBefore;
            else {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == NONE) {
                        availableIndex = i;
                        break;
                    }
                }
            }
        }
        if (availableIndex >= variableIds.length) {
            // No empty spot, grow the arrays:
            availableIndex = variableIds.length;
            capacity = capacity * 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previous != NONE) {
            // Insert in the list:
            nextIndex[availableIndex] = nextIndex[previous];
            nextIndex[previous] = availableIndex;
        } else {
            // Add to the head:
            nextIndex[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize() {
        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SolverVariable getVariableAt(int index) {
        // Positions count along the list in id order, not array slots; an index at or past size
        // gives null.
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            if (i == index) {
                return ((SolverVariable[]) pool.variables)[variableIds[current]];
            }
            current = nextIndex[current];
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getVariableValue(SolverVariable variable) {
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            if (variableIds[current] == variable.id) {
                return values[current];
            }
            current = nextIndex[current];
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getValueAt(int index) {
        // Walks like getVariableAt and returns 0 for an index out of range.
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            if (i == index) {
                return values[current];
            }
            current = nextIndex[current];
        }
        return 0;
    }

    @Override
    public String toString() {
        // Builds " -> value : variable" per entry in list order, using each variable's own
        // toString.
        String result = "";
        int current = head;
        for (int i = 0; current != NONE && i < size; i++) {
            result += " -> ";
            result += values[current] + " : ";
            result += ((SolverVariable[]) pool.variables)[variableIds[current]];
            current = nextIndex[current];
        }
        return result;
    }

}
