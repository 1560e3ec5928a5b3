// Stand-in for Minecraft/Forge: see README.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?> type = m.getParameterTypes()[0];
            listeners.add(e -> {
                try {
                    if (type.isInstance(e)) m.invoke(isClass ? null : target, e);
                } catch (InvocationTargetException x) {
                    throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            });
        }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        // Every listener sees the event even after an earlier one cancels it, unlike Forge, which
        // skips cancelled events for listeners that do not ask to receive them.
        for (Consumer<Event> l : List.copyOf(listeners)) l.accept(event);
        return event.isCanceled();
    }
}
