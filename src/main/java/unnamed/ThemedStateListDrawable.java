/*
 * Drawable container that shows the child whose state set matches the drawable's current state,
 * falling back to a wildcard child. setConstantState keeps the typed StateListState both in the
 * superclass and in stateListState, and the two-argument constructor and applyTheme then reselect
 * a child. Copies share the state sets array until mutate gives one drawable its own deep copy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * Drawable container that shows the child whose state set matches the current drawable state.
 */
@SuppressLint("RestrictedAPI")
public class ThemedStateListDrawable extends DrawableContainerBase {
    public StateListState stateListState;
    public boolean mutated;

    public ThemedStateListDrawable(StateListState state, Resources res) {
        // The given state is wrapped in a new StateListState owned by this drawable, then a child
        // is picked for the current state.
        setConstantState(new StateListState(state, this, res));
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    @Override
    public DrawableContainerBase.ContainerState cloneConstantState() {
        return newStateListState();
    }

    @Override
    public void setConstantState(DrawableContainerBase.ContainerState state) {
        super.setConstantState(state);
        if (state instanceof StateListState) {
            stateListState = (StateListState) state;
        }
    }

    public StateListState newStateListState() {
        return new StateListState(stateListState, this, null);
    }

    @Override
    public Drawable mutate() {
        // Runs at most once, and only when the superclass mutate returns this drawable; the state
        // sets are then deep-copied so later edits no longer reach drawables sharing the original
        // state.
        if (!mutated && super.mutate() == this) {
            stateListState.mutate();
            mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        // selectDrawable sits on the left of ||, so it always runs, even when the superclass
        // already reported a change.
        int index = stateListState.indexOfStateSet(stateSet);
        // Falls back to the wildcard entry when no state set matches.
        return selectDrawable(index < 0 ? stateListState.indexOfStateSet(StateSet.WILD_CARD) : index) || changed;
    }

    /**
     * Sets no constant state; stateListState stays null until setConstantState is called.
     */
    public ThemedStateListDrawable(StateListState state) {
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * Constant state holding the state set of each child.
     */
    @SuppressLint("RestrictedAPI")
    public static class StateListState extends DrawableContainerBase.ContainerState {
        public int[][] stateSets;

        public StateListState(StateListState orig, ThemedStateListDrawable owner,
                              Resources res) {
            super(orig, owner, res);

            if (orig != null) {
                stateSets = orig.stateSets;
            } else {
                stateSets = new int[drawables.length][];
            }
        }

        @Override
        public void mutate() {
            final int[][] origStateSets = stateSets;
            stateSets = new int[origStateSets.length][];
            for (int i = origStateSets.length - 1; i >= 0; i--) {
                stateSets[i] = origStateSets[i] != null ? origStateSets[i].clone() : null;
            }
        }

        public int indexOfStateSet(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            final int N = childCount;
            // Children are tried in order and the first match wins, so a wildcard child placed
            // early hides later ones; only the first childCount entries are checked, and -1 means
            // none matched.
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new ThemedStateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new ThemedStateListDrawable(this, res);
        }
    }
}
