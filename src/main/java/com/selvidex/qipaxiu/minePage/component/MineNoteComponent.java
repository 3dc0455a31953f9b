/*
 * Declares the per-activity Dagger component that DaggerMineNoteComponent implements, requiring
 * MineNoteModules and QiPaXiuAppComponent.
 */
package com.selvidex.qipaxiu.minePage.component;

import com.selvidex.qipaxiu.main.app.QiPaXiuAppComponent;
import com.selvidex.qipaxiu.minePage.modules.MineNoteModules;
import com.selvidex.qipaxiu.minePage.view.fragment.MineNoteFragment;
import com.selvidex.qipaxiu.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = QiPaXiuAppComponent.class, modules = MineNoteModules.class)
public interface MineNoteComponent {
    /**
     * The generated version routes this call to MineNoteFragment_MembersInjector.
     */
    void inject(MineNoteFragment mineNoteFragment);
}
