package com.dorbetix.locationonphoto.geotag.mapcamera;

import app.di.AppInitializer;
import app.di.KoinHolder;

import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

import android.app.Application;

import kotlin.LazyKt;

public final class MainApp extends Application {
    public MainApp() {
        LazyKt.lazy(new AppInitializer(this,0));
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            // Start Koin
            AppInitializer koinDeclaration = new AppInitializer(this,1);
            // The global is set before the declaration runs. If invoke or createEagerInstances
            // throws, any later start fails with "already started".
            synchronized (KoinHolder.LOCK) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (KoinHolder.koin != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                KoinHolder.koin = koinApplication.getKoin();
                koinDeclaration.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged. sneakyThrow never returns; the throw only
            // satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
