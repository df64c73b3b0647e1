/*
 * Abstract parcelable item contract. Subclasses give a title, subtitle, status and enabled flag,
 * attach to a UserInfo, and either set their item list or return a BaseItem built with a given
 * list.
 */
package unnamed;

import java.util.List;

public abstract class BaseItem extends AbstractSafeParcelable implements NameProvider {
    public abstract void attachTo(UserInfo userInfo);

    public abstract EntryData getStatus();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract boolean isEnabled();

    public abstract void setItems(List<ItemData> items);

    public abstract BaseItem withItems(List<? extends NameProvider> items);
}
