package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the module: ARouter finds a group's class here by the group name ("mojiety" for
 * every "/mojiety/..." path) and loads the group's routes on its first use.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mojiety", ARouter$$Group$$mojiety.class);
  }
}
