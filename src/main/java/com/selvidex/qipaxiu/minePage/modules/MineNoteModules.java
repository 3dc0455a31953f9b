/*
 * Keeps the MineNoteContract.View passed to its constructor and returns that same instance from
 * its @Provides method as Dagger's binding.
 */
package com.selvidex.qipaxiu.minePage.modules;

import com.selvidex.qipaxiu.minePage.contract.MineNoteContract;

import dagger.Provides;

@dagger.Module
public class MineNoteModules {
    private MineNoteContract.View mView;

    public MineNoteModules(MineNoteContract.View view) {
        mView = view;
    }

    @Provides
    public MineNoteContract.View provideMineNoteView(){
        return mView;
    }
}
