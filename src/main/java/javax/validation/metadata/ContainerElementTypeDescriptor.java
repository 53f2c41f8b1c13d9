/*
 * Describes a container's element type by the container class and the type argument's index.
 */
package javax.validation.metadata;

public interface ContainerElementTypeDescriptor extends CascadableDescriptor, ContainerDescriptor, ElementDescriptor {
  Integer getTypeArgumentIndex();
  
  Class<?> getContainerClass();
}
