package com.selvidex.qipaxiu.main.app;

/**
 * The app component provides nothing yet, so there is nothing to initialize.
 */
public final class DaggerQiPaXiuAppComponent implements QiPaXiuAppComponent {
  private DaggerQiPaXiuAppComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static QiPaXiuAppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public QiPaXiuAppComponent build() {
      return new DaggerQiPaXiuAppComponent(this);
    }
  }
}
