package app.lottery.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.game.main.feature.lottery.data.LotteryDataStore;

/**
 * This takes no arguments, and each call makes a new store. Because the view model wraps it in
 * lazy, it runs once per view model.
 */
public final class DataStoreFactory extends Lambda<LotteryDataStore> implements Function0<LotteryDataStore> {

        /**
         * Instance of the class {@link DataStoreFactory} for
         * evaluate functions without created instances of the class.
         */
        public static final DataStoreFactory INSTANCE = new DataStoreFactory();

        public DataStoreFactory() {
            super(0);
        }

        @Override
        public final LotteryDataStore invoke() {
            return new LotteryDataStore();
        }
    }
