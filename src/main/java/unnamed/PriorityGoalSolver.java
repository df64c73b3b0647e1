/*
 * Holds the goal row of a linear solver in which each variable carries nine strength levels in
 * goalValues, compared from index 8 downward. Members live in the first size slots of variables,
 * with inGoal marking membership, and addVariable and removeVariable keep both in step.
 * selectPivotVariable scans those slots for the smallest variable whose highest non-zero strength
 * is negative. updateFromRow substitutes a row into the goal, scaling the row's entries by the
 * substituted variable's strengths. The cursor entry is a reusable view whose variable field is
 * repointed before each use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public class PriorityGoalSolver extends LinearSolverBase {

    /**
     * Scratch entry: every method sets cursor.variable before reading through it, so it carries no
     * meaning between calls.
     */
    public GoalVariableEntry cursor;
    public SolverVar[] sortedVariables;
    public SolverVar[] variables;
    /**
     * Number of live slots at the front of variables; slots past it hold stale references.
     */
    public int size;
    /**
     * Sets only the initial array length. Growth in addVariable doubles the arrays without
     * updating this field.
     */
    public int capacity;

    public PriorityGoalSolver(SolverSystemRef solverSystemRef) {
        super(solverSystemRef);
        this.capacity = 128;
        this.variables = new SolverVar[capacity];
        this.sortedVariables = new SolverVar[capacity];
        this.size = 0;
        this.cursor = new GoalVariableEntry(this);
    }


    /**
     * compareTo expects a SolverVar, not another entry, and orders by id. toString prints the nine
     * strengths followed by the variable.
     */
    public class GoalVariableEntry implements Comparable {
        public SolverVar variable;

        public GoalVariableEntry(PriorityGoalSolver owner) {
        }

        @Override
        public int compareTo(Object o) {
            SolverVar solverVariable = (SolverVar) o;
            return variable.id - solverVariable.id;
        }

        @Override
        public String toString() {
            String str = "[ ";
            if (variable != null) {
                for (int j = 0; j < 9; j++) {
                    str += variable.goalValues[j] + " ";
                }
            }
            str += "] ";
            str += variable;
            return str;
        }
    }

    @Override
    public void initialize(SolverVar solverVariable) {
        this.cursor.variable = solverVariable;
        // Clears all nine levels and then puts a strength of 1 at the level given by the
        // variable's index field.
        Arrays.fill(solverVariable.goalValues, 0f);
        solverVariable.goalValues[solverVariable.index] = 1;
        addVariable(solverVariable);
    }

    @Override
    public SolverVar selectPivotVariable(EquationSystem system, boolean[] avoid) {
        int initialUnrestrictedVariable = -1;
        for (int i = 0; i < this.size; i++) {
            SolverVar current = this.variables[i];
            // avoid is indexed by variable id, and flagged variables are never chosen.
            if (avoid[current.id]) {
                continue;
            }

            this.cursor.variable = current;
            // Until a pick exists, a variable qualifies only if its highest non-zero level is
            // negative, so a variable with all levels zero never qualifies.
            if (initialUnrestrictedVariable == -1) {
                if (this.cursor != null) {
                    // Candidate only if its highest non-zero strength is negative
                    boolean negative = false;
                    for (int j = 8; j >= 0; j--) {
                        float value = this.cursor.variable.goalValues[j];
                        if (value > 0) {
                            break;
                        }
                        if (value < 0) {
                            negative = true;
                            break;
                        }
                    }
                    if (!negative) {
                        continue;
                    }
                } else {
                    throw null;
                }
            } else {
                // Once a pick exists, a later variable replaces it only if it is strictly smaller
                // at the highest level where the two differ. For example, if the pick has level 8
                // = 0 and level 7 = -1, a candidate with level 8 = 0 and level 7 = -3 wins. Equal
                // vectors keep the earlier pick.
                SolverVar previous = this.variables[initialUnrestrictedVariable];
                GoalVariableEntry goalVariableEntry = this.cursor;
                if (goalVariableEntry != null) {
                    // Candidate only if it is smaller than the current pick at the highest differing strength
                    boolean smaller = false;
                    for (int j = 8; j >= 0; j--) {
                        float originalVariableValue = previous.goalValues[j];
                        float currentVariableValue = goalVariableEntry.variable.goalValues[j];
                        if (originalVariableValue != currentVariableValue) {
                            if (currentVariableValue < originalVariableValue) {
                                smaller = true;
                            }
                            break;
                        }
                    }
                    if (!smaller) {
                        continue;
                    }
                } else {
                    throw null;
                }
            }
            initialUnrestrictedVariable = i;
        }
        // Returns null when no variable qualifies, for instance when every member is avoided or
        // has no negative leading strength.
        return initialUnrestrictedVariable == -1 ? null : this.variables[initialUnrestrictedVariable];
    }

    @Override
    public void clear() {
        // Only the count and constant are reset; the variables keep their inGoal flags and
        // strengths.
        this.size = 0;
        this.constant = 0f;
    }


    @Override
    public boolean isEmpty() {
        return size == 0;
    }


    @Override
    public void updateFromRow(EquationSystem system, LinearSolverBase row, boolean removeFromDefinition) {

        // The row's constantVariable is the variable being substituted, and its strengths scale
        // each entry of the row. Without one, the goal is left unchanged.
        SolverVar pivotCandidate = row.constantVariable;
        if (pivotCandidate == null) {
            return;
        }
        Row rowDataSet = row.entries;
        int currentSize = rowDataSet.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVar variable = rowDataSet.getVariable(i);
            float value = rowDataSet.getValue(i);
            cursor.variable = variable;
            boolean shouldAdd = true;
            // A variable already in the goal accumulates value times the pivot's strength at each
            // level. Levels with magnitude under 0.0001 snap to zero, and if all nine end at zero
            // the variable leaves the goal.
            if (variable.inGoal) {
                boolean shouldRemove = true;
                for (int goalLevel = 0; goalLevel < 9; goalLevel++) {
                    cursor.variable.goalValues[goalLevel] += value * pivotCandidate.goalValues[goalLevel];
                    if (Math.abs(cursor.variable.goalValues[goalLevel]) < 0.0001F) {
                        cursor.variable.goalValues[goalLevel] = 0;
                    } else {
                        shouldRemove = false;
                    }
                }
                if (shouldRemove) {
                    removeVariable(cursor.variable);
                }
                shouldAdd = false;
            } else {
                // A variable not yet in the goal has its strengths overwritten with the scaled
                // pivot strengths and is then added, even if every level came out zero. For
                // example, pivot strength 2 at level 8 and a row value of 0.5 give 1.0 at level 8.
                for (int j = 0; j < 9; j++) {
                    float strength = pivotCandidate.goalValues[j];
                    if (strength != 0) {
                        float v = strength * value;
                        if (Math.abs(v) < 0.0001F) {
                            v = 0;
                        }
                        cursor.variable.goalValues[j] = v;
                    } else {
                        cursor.variable.goalValues[j] = 0;
                    }
                }
            }
            if (shouldAdd) {
                addVariable(variable);
            }
            // The goal constant gains the row constant times each entry's coefficient. With row
            // constant 3 and coefficients 2 and -1, it gains 6 and then -3.
            this.constant += row.constant * value;
        }
        // The substituted variable leaves the goal last, and removeVariable does nothing if it was
        // not a member.
        removeVariable(pivotCandidate);
    }

    public final void addVariable(SolverVar solverVariable) {
        // When full, variables doubles, and sortedVariables is copied from the already doubled
        // array at twice its length, so it becomes four times the old size.
        if (this.size + 1 > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            SolverVar[] solverVariableArr = this.variables;
            this.sortedVariables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
        }
        this.variables[this.size] = solverVariable;
        this.size++;
        SolverVar[] solverVariableArr = this.variables;
        int i = this.size;
        if (i > 1 && solverVariableArr[i - 1].id > solverVariable.id) {
            int j = 0;
            while (j < this.size) {
                this.sortedVariables[j] = this.variables[j];
                j++;
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SolverVar solverVariable1 = (SolverVar) o1;
                    SolverVar solverVariable2 = (SolverVar) o2;
                    return solverVariable1.id - solverVariable2.id;
                }
            });
            for (int j2 = 0; j2 < this.size; j2++) {
                this.variables[j2] = this.sortedVariables[j2];
            }
        }
        // The variable is marked as a member and registers this goal row with itself on every add.
        solverVariable.inGoal = true;
        solverVariable.registerRow(this);
    }


    public final void removeVariable(SolverVar solverVariable) {
        // Removal shifts later entries left by one, which keeps the live slots contiguous and in
        // order. A variable that is not present leaves everything unchanged, including its inGoal
        // flag.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                while (i < this.size - 1) {
                    SolverVar[] solverVariableArr = this.variables;
                    solverVariableArr[i] = solverVariableArr[i + 1];
                    i++;
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public String toString() {

        String result = "";
        result += " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            SolverVar current = this.variables[i];
            this.cursor.variable = current;
            result += this.cursor + " ";
        }
        return result;
    }
}
