// Stand-in for the host class com.mojang.blaze3d.vertex.IVertexBuilder: a sink for vertices; the stand-in draws none, so it has no members.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
