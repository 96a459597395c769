/*
 * Binds a coin view to its presenter base class and keeps a typed view reference, but sends no
 * requests.
 */
package com.telbelix.videozz.pre;

import com.telbelix.videozz.contract.CoinContract;

public class CoinPresenter extends CoinContract.Presenter {
    private CoinContract.View mView;

    public CoinPresenter(CoinContract.View view) {
        super(view);
        mView=view;
    }
}
