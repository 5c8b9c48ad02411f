package com.dorbetix.locationonphoto.geotag.mapcamera;

import app.camera.capture.BaseClockBinding;

import app.di.AppInitializer;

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
            // The global is set before the declaration runs. If invoke or b() throws, any later
            // start fails with "already started".
            synchronized (r7.a_2.a) {
                p7.a_2 koinApplication = new p7.a_2();
                if (r7.a_2.b != null) {
                    throw new BaseClockBinding("A Koin Application has already been started");
                }
                r7.a_2.b = koinApplication.a;
                koinDeclaration.invoke(koinApplication);
                koinApplication.a.b();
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
