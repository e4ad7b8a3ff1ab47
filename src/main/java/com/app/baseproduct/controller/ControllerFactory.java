/*
 * Gives static entry points to the API and user controller singletons and to the app-wide
 * controller held by the bridge.
 */
package com.app.baseproduct.controller;

import app.bridge.Bridges;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.controller.impl.UserControllerImpl;

/**
 * Static access points to the API singletons and the app-wide controller.
 */
public class ControllerFactory extends Bridges {

  public static BaseProductApi getPresenter() {
    return BaseProductApiImpl.getInstance();
  }

  public static IUserController getUserController() {
    return UserControllerImpl.getInstance();
  }

  /**
   * The cast throws ClassCastException if the bridge holds a controller that is not a
   * ProductController.
   */
  public static ProductController getController() {
    return (ProductController) Bridges.getAppBridge().getController();
  }

}
