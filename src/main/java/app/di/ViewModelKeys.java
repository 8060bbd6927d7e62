package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;

import hilt.ActivityEntryPoint;
import hilt.ActivityFactoryEntryPoint;

public final class ViewModelKeys implements ActivityInjector, CompatActivityInjector, ActivityEntryPoint, ActivityFactoryEntryPoint, GeneratedComponent {
    public final SingletonComponent singleton;
    public final ActivityRetainedComponent activityRetainedComponent;
    
    public ViewModelKeys(final SingletonComponent singleton, final ActivityRetainedComponent activityRetainedComponent) {
        super();
        this.singleton = singleton;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    
    /**
     * Builds a new unmodifiable set on each call. With four names the HashSet branch always runs,
     * so insertion order is not kept.
     */
    public final Set getViewModelKeys() {
        final List list = new ArrayList(4);
        // Each entry is the fully qualified name of a view model built in ViewModelSwitchProvider.
        list.add("com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.home.HomeViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.HostViewModel");
        list.add("com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel");
        return list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet(list));
    }
}
