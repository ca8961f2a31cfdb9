/*
 * Lets a mapper written for Observable7<Object> accept a stream of Notification3 values: each
 * value is first mapped through NotificationMapper.INSTANCE, and the mapper's FlowSource is
 * returned.
 */
package solretia;

import solretia.functions.Function2;

public final class ObjectFlowMapper implements Function2<Observable7<Notification3<Object>>, FlowSource<?>> {

    private final Function2<? super Observable7<Object>, ? extends FlowSource<?>> mapper;

    ObjectFlowMapper(Function2<? super Observable7<Object>, ? extends FlowSource<?>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public FlowSource<?> apply(Observable7<Notification3<Object>> v) throws Exception {
        return mapper.apply(v.map(NotificationMapper.INSTANCE));
    }
}
