/*
 * Holds an immutable set of picker settings (enabled, max count, cancelable, columns, source,
 * animated) that callers assemble through the nested Builder. Builder setters change the builder
 * and return it for chaining. build() passes the builder to the package-private constructor, which
 * copies each field through the Builder's static read methods. Each build() call makes a new
 * snapshot, so later setter calls on the same builder don't alter options already built.
 */
package picker;

import model.Source;

public final class PickerOptions {
  private final boolean enabled;
  private final int maxCount;
  private final boolean cancelable;
  private final int columns;
  private final Source source;
  private final boolean animated;

  /**
   * Package-private, so code outside this package gets instances only through Builder.build(). No
   * value is checked or clamped here.
   */
  PickerOptions(Builder builder) {
    enabled = Builder.readEnabled(builder);
    maxCount = Builder.readMaxCount(builder);
    cancelable = Builder.readCancelable(builder);
    columns = Builder.readColumns(builder);
    source = Builder.readSource(builder);
    animated = Builder.readAnimated(builder);
  }

  public int getColumns() {
    return columns;
  }

  public int getMaxCount() {
    return maxCount;
  }

  public Source getSource() {
    return source;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public final boolean isAnimated() {
    return animated;
  }

  /**
   * Unset values keep the field defaults: one column, max count 0, every flag false and a null
   * source.
   */
  public static final class Builder {
    private int columns = 1;
    private int maxCount = 0;
    private boolean animated = false;
    private boolean cancelable = false;
    private Source source;
    private boolean enabled = false;

    /**
     * The read methods are what the PickerOptions constructor uses to copy each builder field.
     */
    static int readColumns(Builder builder) {
      return builder.columns;
    }

    static int readMaxCount(Builder builder) {
      return builder.maxCount;
    }

    static Source readSource(Builder builder) {
      return builder.source;
    }

    static boolean readCancelable(Builder builder) {
      return builder.cancelable;
    }

    static boolean readEnabled(Builder builder) {
      return builder.enabled;
    }

    static boolean readAnimated(Builder builder) {
      return builder.animated;
    }

    public PickerOptions build() {
      return new PickerOptions(this);
    }

    public Builder setColumns(int columns) {
      this.columns = columns;
      return this;
    }

    public Builder setMaxCount(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }

    public Builder setAnimated(boolean animated) {
      this.animated = animated;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setSource(Source source) {
      this.source = source;
      return this;
    }

  }
}
