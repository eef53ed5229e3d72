package app.di2;

/**
 * Holds the component's providers.
 */
public final class ProviderHolder implements Q5.e_2, T5.a_2 {
  /**
   * There are 37 fields, the same count as the view-model cases 0 to 36 in ComponentProvider.
   * Nothing in this class assigns them. Each stays null until written from outside, and since they
   * are public and not final, they can be replaced at any time.
   */
  public ComponentProvider provider1;
  public ComponentProvider provider2;
  public ComponentProvider provider3;
  public ComponentProvider provider4;
  public ComponentProvider provider5;
  public ComponentProvider provider6;
  public ComponentProvider provider7;
  public ComponentProvider provider8;
  public ComponentProvider provider9;
  public ComponentProvider provider10;
  public ComponentProvider provider11;
  public ComponentProvider provider12;
  public ComponentProvider provider13;
  public ComponentProvider provider14;
  public ComponentProvider provider15;
  public ComponentProvider provider16;
  public ComponentProvider provider17;
  public ComponentProvider provider18;
  public ComponentProvider provider19;
  public ComponentProvider provider20;
  public ComponentProvider provider21;
  public ComponentProvider provider22;
  public ComponentProvider provider23;
  public ComponentProvider provider24;
  public ComponentProvider provider25;
  public ComponentProvider provider26;
  public ComponentProvider provider27;
  public ComponentProvider provider28;
  public ComponentProvider provider29;
  public ComponentProvider provider30;
  public ComponentProvider provider31;
  public ComponentProvider provider32;
  public ComponentProvider provider33;
  public ComponentProvider provider34;
  public ComponentProvider provider35;
  public ComponentProvider provider36;
  public ComponentProvider provider37;

}
