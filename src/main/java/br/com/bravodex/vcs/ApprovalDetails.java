/*
 * A plain mutable holder for approval data: four strings, two byte arrays and two ints, each read
 * and written only through its own getter and setter. No setter checks its input, so any value,
 * null included, is stored as given.
 */
package br.com.bravodex.vcs;

public final class ApprovalDetails {
  private int count;
  private String payload;
  private String groups;
  private String title;
  private String label;
  /**
   * Both arrays are stored and returned as the same references the caller passes in, not copies,
   * so changing an array afterwards also changes what this object holds.
   */
  private byte[] data;
  private byte[] content;
  private int value;

  public final String getTitle() {
    return this.title;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final byte[] getContent() {
    return this.content;
  }

  public final int getValue() {
    return this.value;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final int getCount() {
    return this.count;
  }

  public final void setContent(byte[] content) {
    this.content = content;
  }

  public final void setGroups(String groups) {
    this.groups = groups;
  }

  public final void setValue(int value) {
    this.value = value;
  }

  public final void setCount(int count) {
    this.count = count;
  }

  public final void setData(byte[] data) {
    this.data = data;
  }

  public final void setPayload(String payload) {
    this.payload = payload;
  }

  public final String getLabel() {
    return this.label;
  }

  public final byte[] getData() {
    return this.data;
  }

  public final String getGroups() {
    return this.groups;
  }

  public final String getPayload() {
    return this.payload;
  }
}
