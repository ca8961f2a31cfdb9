/*
 * Implements TransitionProvider over the platform android.transition classes. Arguments arrive as
 * Object and are cast to Transition or TransitionSet. They are then combined into sets, given
 * targets, epicenters and listeners, or started with TransitionManager. Target handling walks
 * nested TransitionSets recursively. It changes only leaf transitions with no id, name or type
 * criteria, so transitions scoped that way keep their own targeting. The listener classes receive
 * this helper together with the views or transitions they act on.
 */
package solretia;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// Transition support built on the platform android.transition classes.

public class TransitionHelper extends TransitionProvider
{
    @Override
    public boolean isTransition(Object transition)
    {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition)
    {
        // Null is returned as null; anything else is cloned, so later target changes do not alter
        // the caller's transition.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    /**
     * Wrapping a transition in a fresh TransitionSet lets later code, such as addTargetsRecursive
     * below, treat it as a set.
     */
    @Override
    public Object wrapInSet(Object transition)
    {
        if (transition == null)
        {
            return null;
        }
        TransitionSet set = new TransitionSet();
        set.addTransition((Transition) transition);
        return set;
    }

    /**
     * Rebuilds the set's own target list from the descendants of each view in targetViews,
     * gathered by addChildViews, plus sceneRoot. sceneRoot is also appended to the caller's
     * targetViews list, and that list is then given to every untargeted nested leaf.
     */
    @Override
    public void addTargetsRecursive(Object transition, View sceneRoot, ArrayList<View> targetViews)
    {
        TransitionSet set = (TransitionSet) transition;
        List<View> targets = set.getTargets();
        targets.clear();
        // count is read before sceneRoot is added, so sceneRoot itself is never expanded into
        // children.
        int count = targetViews.size();
        for (int i = 0; i < count; i++)
        {
            addChildViews(targets, targetViews.get(i));
        }
        targets.add(sceneRoot);
        targetViews.add(sceneRoot);
        addTargetsRecursive(set, targetViews);
    }

    @Override
    public void setEpicenter(Object transition, View epicenter)
    {
        // A null epicenter leaves any existing callback in place. Otherwise the view's on-screen
        // bounds are captured into a Rect at call time, and that Rect is handed to the callback.
        if (epicenter != null)
        {
            Transition transitionObj = (Transition) transition;

            Rect epicenterBounds = new Rect();
            getBoundsOnScreen(epicenter, epicenterBounds);

            transitionObj.setEpicenterCallback(new EpicenterRectCallback(this, epicenterBounds));
        }
    }

    @Override
    public void addTargetsRecursive(Object transition, ArrayList<View> views)
    {
        Transition transitionObj = (Transition) transition;

        // A null transition makes this call do nothing.
        if (transitionObj == null)
        {
            return;
        }

        if (transitionObj instanceof TransitionSet)
        {
            TransitionSet set = (TransitionSet) transitionObj;

            int count = set.getTransitionCount();

            for (int i = 0; i < count; i++)
            {
                addTargetsRecursive(set.getTransitionAt(i), views);
            }
        }
        else if (!hasTargetCriteria(transitionObj)
                && isNullOrEmpty(transitionObj.getTargets()))
        {
            int size = views.size();

            for (int i = 0; i < size; i++)
            {
                transitionObj.addTarget(views.get(i));
            }
        }
    }

    /**
     * Returns true if the transition has targets given by id, name or type.
     */
    private static boolean hasTargetCriteria(Transition transition)
    {
        return !isNullOrEmpty(transition.getTargetIds()) ||
                !isNullOrEmpty(transition.getTargetNames()) ||
                !isNullOrEmpty(transition.getTargetTypes());
    }

    /**
     * Null arguments are skipped. If all three are null the result is an empty TransitionSet, not
     * null. The parts run together, which is TransitionSet's default ordering.
     */
    @Override
    public Object mergeTransitions(Object transition1, Object transition2, Object transition3)
    {
        TransitionSet transition = new TransitionSet();

        if (transition1 != null)
        {
            transition.addTransition((Transition) transition1);
        }

        if (transition2 != null)
        {
            transition.addTransition((Transition) transition2);
        }

        if (transition3 != null)
        {
            transition.addTransition((Transition) transition3);
        }

        return transition;
    }

    @Override
    public void addListenerForTargets(Object transition, View sceneRoot, ArrayList<View> sharedEnterViews)
    {
        ((Transition) transition).addListener(new SceneRootListener(this, sceneRoot, sharedEnterViews));
    }

    /**
     * When both t1 and t2 are present they run one after the other; when only one is present it is
     * used alone. t3 then runs alongside that result in a new set. For example, (A, null, C) gives
     * A and C together, and (null, null, null) returns null.
     */
    @Override
    public Object chainTransitions(Object t1, Object t2, Object t3)
    {
        Transition transition1 = (Transition) t1;

        Transition transition2 = (Transition) t2;

        Transition transition3 = (Transition) t3;

        if ((transition1 != null) && (transition2 != null))
        {
            transition1 = new TransitionSet()
                    .addTransition(transition1)
                    .addTransition(transition2)
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        }
        else if (transition1 == null)
        {
            transition1 = (transition2 != null) ? transition2 : null;
        }
        if (transition3 != null)
        {
            TransitionSet together = new TransitionSet();
            if (transition1 != null)
            {
                together.addTransition(transition1);
            }
            together.addTransition(transition3);
            transition1 = together;
        }

        return transition1;
    }

    /**
     * TransitionManager applies the transition to the next layout change under scene.
     */
    @Override
    public void beginDelayed(ViewGroup scene, Object transition)
    {
        TransitionManager.beginDelayedTransition(scene, (Transition) transition);
    }

    /**
     * The listener is attached to nextTransition and receives the start, exit and shared-element
     * transitions along with their view lists.
     */
    @Override
    public void addEndListener(Object nextTransition, Object startTransition,
                               ArrayList<View> enteringViews,
                               Object exitTransition,
                               ArrayList<View> exitingViews,
                               Object sharedElementTransition,
                               ArrayList<View> hiddenViews)
    {
        ((Transition) nextTransition).addListener(new TargetsSwapListener(this, startTransition, enteringViews, exitTransition, exitingViews, sharedElementTransition, hiddenViews));
    }

    /**
     * onStart is wrapped in a RunnableTransitionListener that is added to the transition.
     */
    @Override
    public void addStartListener(OwnerReference weakRef, Object transitionObj,
                                 TransitionState transitionState, Runnable onStart)
    {
        ((Transition) transitionObj).addListener(new RunnableTransitionListener(this, onStart));
    }

    /**
     * A null set is ignored. Otherwise the set's own targets become exactly newTargets, and nested
     * leaves whose targets match oldTargets are then swapped over.
     */
    @Override
    public void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets)
    {
        TransitionSet set = (TransitionSet) transition;
        if (set != null)
        {
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            removeTargetsRecursive(
                    set,
                    oldTargets,
                    newTargets
            );
        }
    }

    @Override
    public void removeTargetsRecursive(Object transition, ArrayList<View> removeViews,
                                       ArrayList<View> addViews)
    {
        Transition transitionObj = (Transition) transition;

        if (transitionObj instanceof TransitionSet)
        {
            TransitionSet set = (TransitionSet) transitionObj;

            int count = set.getTransitionCount();

            for (int i = 0; i < count; i++)
            {
                removeTargetsRecursive(set.getTransitionAt(i), removeViews, addViews);
            }
        }
        else if (!hasTargetCriteria(transitionObj))
        {
            List<View> targets = transitionObj.getTargets();

            // A leaf changes only when its targets match removeViews in both size and contents.
            // For example, {A,B} matches removeViews {B,A}, but {A,B,C} does not. The new targets
            // are added before the old ones are removed, so the leaf never has an empty target
            // list, which a platform Transition treats as targeting every view.
            if (targets != null && targets.size() == removeViews.size() && targets.containsAll(removeViews))
            {
                int addSize = addViews == null ? 0 : addViews.size();

                for (int i = 0; i < addSize; i++)
                {
                    transitionObj.addTarget(addViews.get(i));
                }

                for (int i = removeViews.size() - 1; i >= 0; i--)
                {
                    transitionObj.removeTarget(removeViews.get(i));
                }
            }
        }
    }


    /**
     * A null transition is ignored.
     */
    @Override
    public void addTarget2(Object transition, View sharedElement)
    {
        if (transition != null)
        {
            ((Transition) transition).addTarget(sharedElement);
        }
    }


    /**
     * A null transition is ignored.
     */
    @Override
    public void removeTarget2(Object transition, View sharedElement)
    {
        if (transition != null)
        {
            ((Transition) transition).removeTarget(sharedElement);
        }
    }


    /**
     * Unlike setEpicenter, the given Rect is passed on as is instead of being measured from a
     * view, and a null transition is ignored.
     */
    @Override
    public void setEpicenterRect(Object transition, Rect epicenter)
    {
        if (transition != null)
        {
            ((Transition) transition).setEpicenterCallback(new FixedRectEpicenterCallback(this, epicenter));
        }
    }
}
