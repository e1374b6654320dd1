// EnterBridge, the page side of the native bridge (EnterWebView):
// the page queues messages and signals enterbridge://__QUEUE_MESSAGE__/; the native side fetches the
// queue with _fetchQueue (answered through enterbridge://return/_fetchQueue/<json>) and sends its
// messages and answers with _handleMessageFromNative.
(function () {
    if (window.EnterBridge) {
        return;
    }
    var queue = [];
    var handlers = {};
    var callbacks = {};
    var uniqueId = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function send(message, callback) {
        if (callback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[callbackId] = callback;
            message.callbackId = callbackId;
        }
        queue.push(message);
        frame.src = 'enterbridge://__QUEUE_MESSAGE__/';
    }

    window.EnterBridge = {
        callHandler: function (handlerName, data, callback) {
            send({handlerName: handlerName, data: data}, callback);
        },
        registerHandler: function (handlerName, handler) {
            handlers[handlerName] = handler;
        },
        _fetchQueue: function () {
            var messages = JSON.stringify(queue);
            queue = [];
            frame.src = 'enterbridge://return/_fetchQueue/' + encodeURIComponent(messages);
        },
        _handleMessageFromNative: function (json) {
            var message = JSON.parse(json);
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) {
                    callback(message.responseData);
                }
                return;
            }
            var answer = function (data) {
                if (message.callbackId) {
                    send({responseId: message.callbackId, responseData: data});
                }
            };
            var handler = handlers[message.handlerName];
            if (handler) {
                handler(message.data, answer);
            }
        }
    };
})();
