// Stand-in for EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    final Set<Object> targets = new HashSet<>();
    final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(Map.entry(target, m));
    }
    /**
     * Calls each listener whose first parameter type matches, in registration order, with none of
     * the priorities or cancellation that Forge's bus applies.
     */
    public void post(Event event) {
        for (Map.Entry<Object, Method> l : List.copyOf(listeners)) {
            if (!l.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try { l.getValue().invoke(l.getKey(), event); }
            catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e); }
            catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
    }
}
