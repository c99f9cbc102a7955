/*
 * Copies the current value of each of nine source states into the same-named state on the target
 * holder, casting each value to that slot's type, then returns d72.a. The steps run in a fixed
 * order with no rollback.
 */
package unnamed;

/**
 * 设置状态复制器
 * 将多个状态值批量复制到 SettingsHolder 的状态对象中
 */
public final class SettingsStateCopier implements SizeProvider {

    public MutableSettingState secondaryColor;
    public MutableSettingState enabledFlag;
    public MutableSettingState shadowSettings;
    public MutableSettingState primaryColor;
    public MutableSettingState visibleFlag;
    public MutableSettingState accentColor;
    public SettingsHolder target;
    public MutableSettingState shapeState;
    public MutableSettingState fontSettings;
    public MutableSettingState childState;

    @Override
    public final Object copyToTarget() {
        {
            // Every field must be set before the call; a null source or target throws when it is
            // first dereferenced.
            SettingsHolder target = this.target;
            ValueProvider primaryColor = this.primaryColor;
            ValueProvider secondaryColor = this.secondaryColor;
            ValueProvider enabledFlag = this.enabledFlag;
            ValueProvider visibleFlag = this.visibleFlag;
            ValueProvider accentColor = this.accentColor;
            ValueProvider fontSettings = this.fontSettings;
            ValueProvider shadowSettings = this.shadowSettings;
            ValueProvider childState = this.childState;
            ValueProvider shapeState = this.shapeState;
            // A value of the wrong type throws ClassCastException here or at a later cast, and
            // every slot written before that point keeps its new value.
            ColorOption primary = (ColorOption) primaryColor.getValue();
            target.primaryColor.setValue(primary);
            StyleOption secondary = (StyleOption) secondaryColor.getValue();
            target.secondaryColor.setValue(secondary);
            Boolean enabled = (Boolean) enabledFlag.getValue();
            // Enabled, visible and shape values must be non-null, because getClass throws
            // NullPointerException on null; the other values are passed through without this
            // check.
            enabled.getClass();
            target.enabledFlag.setValue(enabled);
            Boolean visible = (Boolean) visibleFlag.getValue();
            visible.getClass();
            target.visibleFlag.setValue(visible);
            ColorOption accent = (ColorOption) accentColor.getValue();
            target.accentColor.setValue(accent);
            StyleOption font = (StyleOption) fontSettings.getValue();
            target.fontSettings.setValue(font);
            MutableSettingState shadow = (MutableSettingState) shadowSettings.getValue();
            target.shadowSettings.setValue(shadow);
            SizeProvider child = (SizeProvider) childState.getValue();
            target.childState.setValue(child);
            oa0 shape = (oa0) shapeState.getValue();
            shape.getClass();
            target.shapeState.setValue(shape);

            // Reached only after all nine slots have been written.
            return d72.a;
        }
    }
}
