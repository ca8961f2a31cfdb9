/*
 * Turns one captured frame into a decode result. convert rotates the raw bytes and swaps width and
 * height for quarter turns. It then asks FrameUtils for the crop rectangle within the rotated
 * frame, wraps that region in a PlanarImageSource and hands it to the given CodeReader. All inputs
 * are final and set once, so convert can be called repeatedly with different readers.
 */
package solretia;

/**
 * 二维码图片数据转成二维码解析结果的转化类
 */
public final class FrameConverter {

    /**
     * 需要解码的图片数据
     */
    private final byte[] data;

    /**
     * 原始图片的宽高
     */
    private final IntPair4 sourceSize;

    /**
     * 图片的目标宽高
     */
    private final IntPair4 targetSize;

    /**
     * 图片的填充空间
     */
    private final IntPair4 padding;

    /**
     * 图片解码的区域
     */
    private final IntRect transform;

    /**
     * 旋转角度
     */
    private final int rotation;

    /**
     * 水平翻转
     */
    private final boolean mirrored;

    public FrameConverter(
            byte[] data,
            IntPair4 sourceSize,
            IntPair4 targetSize,
            IntPair4 padding,
            IntRect transform,
            int rotation,
            boolean mirrored) {
        this.data = data;
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
        this.padding = padding;
        this.transform = transform;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }

    /**
     * 开始解析图片生成二维码的结果
     *
     * @param reader 解码器
     * @return 二维码解析结果, 解码区域为空时返回null
     * @throws BaseException3 解码失败
     */
    public DecodedResult convert(CodeReader reader) throws BaseException3 {
        byte[] data = this.data;
        int srcWidth = this.sourceSize.getFirst();
        int srcHeight = this.sourceSize.getSecond();
        int rotation = this.rotation;
        byte[] processData = FrameUtils.rotateData(data, srcWidth, srcHeight, rotation);
        // Only 90 and 270 swap the sides. A 640x480 frame at 90 becomes 480 wide and 640 high,
        // while 0 or 180 keep 640x480; the swapped size must match the layout of processData.
        if (rotation == 90 || rotation == 270) {
            // 旋转后宽高互换
            int temp = srcWidth;
            srcWidth = srcHeight;
            srcHeight = temp;
        }
        IntRect parameter = FrameUtils.rotateParam(
                srcWidth,
                srcHeight,
                this.transform,
                this.targetSize, this.padding);

        int dataWidth = parameter.getWidth();
        int dataHeight = parameter.getHeight();
        // An empty or negative-sized crop area returns null instead of attempting a decode, so
        // callers must handle null as well as BaseException3.
        if (dataWidth < 1 || dataHeight < 1) {
            return null;
        }
        // The source receives the rotated bytes and rotated size, plus the crop offset and size
        // from the computed rectangle. mirrored is passed only here, never to rotateData.
        PlanarImageSource parser = new PlanarImageSource(processData, srcWidth, srcHeight, parameter.getLeft(),
                parameter.getTop(), dataWidth, dataHeight, this.mirrored);
        return FrameUtils.parseImage(reader, parser);
    }
}
