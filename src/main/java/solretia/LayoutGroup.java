/*
 * Collects layout widgets into a group with an orientation, merges groups, and measures a group by
 * loading its parent container and members into a MeasureContext solver. measure fills
 * measuredItems, which layout later applies only when the group is visible, so measure must run
 * before layout has any effect. Merging records a target id that resolveLinks uses to re-merge
 * into the group with that id and to drop empty groups from a list.
 */
package solretia;

import java.util.ArrayList;

public class LayoutGroup {
  private static final boolean DEBUG = false;
  /**
   * Kept free of duplicates by addMember, which checks with contains.
   */
  ArrayList<ListHandle> members = new ArrayList<>();
  boolean visible = false;
  /**
   * Stays null until measure has run on a nonempty group; layout does nothing while it is null.
   */
  ArrayList<MemberMeasure> measuredItems = null;
  /**
   * -1 means no merge has happened; set by mergeInto and read by resolveLinks.
   */
  private int lastTargetId = -1;
  /**
   * Each new group takes the current counter value and advances it, so ids run 0, 1, 2 in creation
   * order.
   */
  int id = idCounter++;
  int orientation;
  static int idCounter = 0;

  public LayoutGroup(int orientation) {
    this.orientation = orientation;
  }

  public int getOrientation() {
    return orientation;
  }

  public int getId() {
    return id;
  }

  /**
   * Returns false and changes nothing when the member is already present, as judged by equals.
   */
  public boolean addMember(ListHandle member) {
    if (members.contains(member)) {
      return false;
    }
    members.add(member);
    return true;
  }

  public void setVisible(boolean b) {
    visible = b;
  }

  public boolean isVisible() {
    return visible;
  }

  private String getOrientationName() {
    if (orientation == 0) {
      return "Horizontal";
    } else if (orientation == 1) {
      return "Vertical";
    } else if (orientation == 2) {
      return "Both";
    }
    return "Unknown";
  }

  @Override
  public String toString() {
    String tmp = getOrientationName() + " [" + id + "] <";
    for (ListHandle mName : members) {
      tmp += " " + mName.getDebugName();
    }
    tmp += " >";
    return tmp;
  }

  /**
   * Orientation 0 writes the target id into each member's horizontalGroup and any other value into
   * verticalGroup; this group's own member list is left as is.
   */
  public void mergeInto(int orientation, LayoutGroup into) {
    for (ListHandle member : members) {
      into.addMember(member);
      if (orientation == 0) {
        member.horizontalGroup = into.getId();
      } else {
        member.verticalGroup = into.getId();
      }
    }
    lastTargetId = into.id;
  }

  public void clearMembers() {
    members.clear();
  }

  // Width or height of the widget for the given orientation, or -1 for other dimension modes.
  private int getOrientedSize(int orientation, ListHandle widget) {
    DimensionMode mode = widget.getDimensionMode(orientation);
    if (mode != DimensionMode.MATCH_PARENT && mode != DimensionMode.WRAP_CONTENT
        && mode != DimensionMode.FIXED) {
      return -1;
    }
    return orientation == 0 ? widget.getWidth() : widget.getHeight();
  }

  private int measureMembers(MeasureContext measurer,
                             ArrayList<ListHandle> members,
                             int orientation) {
    // The container is the parent of the first member, so all members are taken to share that
    // parent and the list must not be empty.
    MeasureParams container = (MeasureParams) members.get(0).getParent();
    // Reset clears earlier content before the container and members are added, so each measurement
    // starts from an empty solver.
    measurer.reset();
    container.addToSolver(measurer, false);
    for (int i = 0; i < members.size(); i++) {
      ListHandle wid = members.get(i);
      wid.addToSolver(measurer, false);
    }

    if (orientation == 0 && container.horizontalChainCount > 0) {
      ChainHelper.applyChains(container, measurer, members, 0);

    }
    if (orientation == 1 && container.verticalChainCount > 0) {
      ChainHelper.applyChains(container, measurer, members, 1);
    }
    try {
      // A solver failure is printed and ignored, and the measures below are still recorded.
      measurer.minimize();
    } catch (Exception e) {
      e.printStackTrace();
    }

    measuredItems = new ArrayList<>();
    for (int i = 0; i < members.size(); i++) {
      ListHandle w = members.get(i);
      MemberMeasure measure = new MemberMeasure(this, w, measurer, orientation);
      measuredItems.add(measure);
    }
    int min;
    int max;
    if (orientation == 0) {
      min = measurer.getValue(container.left);
      max = measurer.getValue(container.right);
      // The bounds must be read before this reset, since it clears the solver.
      measurer.reset();
    } else {
      min = measurer.getValue(container.top);
      max = measurer.getValue(container.bottom);
      measurer.reset();
    }
    // Returns the extent along the orientation; for example left 10 and right 250 give 240.
    return max - min;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public void layout() {
    if (measuredItems == null) {
      return;
    }

    if (visible == false) {
      return;
    }

    for (int i = 0; i < measuredItems.size(); i++) {
      MemberMeasure measure = measuredItems.get(i);
      measure.apply();
    }
  }

  public boolean overlaps(LayoutGroup l) {
    for (int i = 0; i < members.size(); i++) {
      if (l.containsMember(members.get(i))) {
        return true;
      }
    }
    return false;
  }

  private boolean containsMember(ListHandle w) {
    return members.contains(w);
  }

  public int getMemberCount() {
    return members.size();
  }

  public int measure(MeasureContext measurer, int orientation) {
    // An empty group returns 0 without touching the solver, because measureMembers reads the first
    // member.
    if (members.size() == 0) return 0;
    int groupWidth = measureMembers(measurer, members, orientation);
    return groupWidth;
  }

  public void resolveLinks(ArrayList<LayoutGroup> mGroupsList) {
    int count = members.size();
    // Re-merges into every listed group whose id matches lastTargetId, only when members remain.
    if (lastTargetId != -1 && count > 0) {
      for (int i = 0; i < mGroupsList.size(); i++) {
        LayoutGroup group = mGroupsList.get(i);
        if (lastTargetId == group.id) {
          mergeInto(orientation, group);
        }
      }
    }
    if (count == 0) {
      // An empty group removes itself from the caller's list.
      mGroupsList.remove(this);
    }
  }
}
